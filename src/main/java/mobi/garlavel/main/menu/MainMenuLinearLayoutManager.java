package mobi.garlavel.main.menu;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import mobi.garlavel.app.AppLog;

public class MainMenuLinearLayoutManager extends LinearLayoutManager {
	/**
	 * Width at [0] and height at [1] of the last measured child. They are kept across passes, so a
	 * position that can't be measured reuses them.
	 */
	private final int[] childSizes = new int[2];
	private boolean measuringDisabled;
	private int defaultSize = 100;

	public MainMenuLinearLayoutManager(Context context) {
		super(context);
	}

	public MainMenuLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	public static int makeUnspecifiedSpec() {
		return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
	}

	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
		final int widthMode = View.MeasureSpec.getMode(widthSpec);
		final int heightMode = View.MeasureSpec.getMode(heightSpec);
		final int widthSize = View.MeasureSpec.getSize(widthSpec);
		final int heightSize = View.MeasureSpec.getSize(heightSpec);
		boolean matchWidth = widthMode == View.MeasureSpec.EXACTLY;
		boolean matchHeight = heightMode == View.MeasureSpec.EXACTLY;
		// Along the scroll axis children get an unspecified spec and report their natural size.
		final int unspecified = makeUnspecifiedSpec();
		if (matchWidth && matchHeight) {
			// Both dimensions are exact, nothing to wrap
			super.onMeasure(recycler, state, widthSpec, heightSpec);
			return;
		}

		/*
		Sum up the items' sizes along the orientation until they exceed the available size.
		If all items fit, wrap the RecyclerView to them.
		Otherwise use LinearLayoutManager's measuring.
		*/
		int maxWidth = 0;
		int maxHeight = 0;
		final boolean isVertical = getOrientation() == LinearLayoutManager.VERTICAL;
		// Seeds the sizes on first use: the parent's cross size, and defaultSize along the axis.
		initChildSizes(widthSize, heightSize, isVertical);
		recycler.clear();
		final int stateItemCount = state.getItemCount();
		final int adapterItemCount = getItemCount();
		// Example: with heightSize 500 and items of 200 each, the loop stops at the third item
		// with a sum of 600, and super.onMeasure is used.
		for (int i = 0; i < adapterItemCount; i++) {
			if (isVertical) {
				if (!measuringDisabled) {
					// only positions known to the state can be measured
					if (i < stateItemCount) {
						measureChild(recycler, i, widthSpec, unspecified, childSizes);
					} else {
						logCantMeasureChild(i);
					}
				}
				maxHeight += childSizes[1];
				if (i == 0) {
					// The cross size comes from the first item alone.
					maxWidth = childSizes[0];
				}
				if (heightMode != View.MeasureSpec.UNSPECIFIED && maxHeight >= heightSize) break;
			} else {
				if (!measuringDisabled) {
					// only positions known to the state can be measured
					if (i < stateItemCount) {
						measureChild(recycler, i, unspecified, heightSpec, childSizes);
					} else {
						logCantMeasureChild(i);
					}
				}
				maxWidth += childSizes[0];
				if (i == 0) {
					maxHeight = childSizes[1];
				}
				if (widthMode != View.MeasureSpec.UNSPECIFIED && maxWidth >= widthSize) break;
			}
		}

		// With a bounded available size of 0 this branch is always taken, even with no items.
		if (isVertical && heightMode != View.MeasureSpec.UNSPECIFIED && maxHeight >= heightSize
			|| !isVertical && widthMode != View.MeasureSpec.UNSPECIFIED && maxWidth >= widthSize) {
			super.onMeasure(recycler, state, widthSpec, heightSpec);
		} else {
			// all items fit, so wrap to their size plus padding
			final int verticalPadding = getPaddingBottom() + getPaddingTop();
			final int horizontalPadding = getPaddingLeft() + getPaddingRight();
			// Example: three items of 40 with top and bottom padding of 8 each give a height of
			// 136.
			setMeasuredDimension(matchWidth ? widthSize : maxWidth + horizontalPadding,
				matchHeight ? heightSize : maxHeight + verticalPadding);
		}
	}

	private void logCantMeasureChild(int i) {
		AppLog.d("LinearLayoutManager", "Can't measure child #" + i + ", previously used dimensions will be reused." +
			"To remove this message either use #setChildSize() method or don't run RecyclerView animations");
	}

	private void initChildSizes(final int widthSize, final int heightSize, final boolean isVertical) {
		// Both zero means unset, which happens on first use or after setOrientation.
		if (childSizes[0] == 0 && childSizes[1] == 0) {
			if (isVertical) {
				childSizes[0] = widthSize;
				childSizes[1] = defaultSize;
			} else {
				childSizes[0] = defaultSize;
				childSizes[1] = heightSize;
			}
		}
	}

	@Override
	public void setOrientation(int orientation) {
		// The super constructor can call this before field initializers run, while childSizes is
		// still null.
		if (childSizes != null && getOrientation() != orientation) {
			// Sizes from the old axis would be wrong for the new one.
			childSizes[0] = 0;
			childSizes[1] = 0;
		}
		super.setOrientation(orientation);
	}

	/**
	 * Recycle and measure a view for required position
	 * and decide what dimensions new view should have
	 *
	 * @param position The position of the required child
	 * @param outSize  Resulting dimensions of the new child will be saved to this object
	 */
	private void measureChild(final RecyclerView.Recycler recycler, int position,
							  int parentWidthSpec, int parentHeightSpec, int[] outSize) {
		final View view = recycler.getViewForPosition(position);
		final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

		// The child gets only the space left after padding, its margins and item decorations.
		int widthUsed = getPaddingLeft() + getPaddingRight();
		widthUsed += layoutParams.leftMargin + layoutParams.rightMargin;

		int heightUsed = getPaddingTop() + getPaddingBottom();
		heightUsed += layoutParams.topMargin + layoutParams.bottomMargin;

		widthUsed += getRightDecorationWidth(view) + getLeftDecorationWidth(view);
		heightUsed += getTopDecorationHeight(view) + getBottomDecorationHeight(view);

		final int widthSpec = getChildMeasureSpec(View.MeasureSpec.getSize(parentWidthSpec), widthUsed,
			layoutParams.width, canScrollHorizontally());
		final int heightSpec = getChildMeasureSpec(View.MeasureSpec.getSize(parentHeightSpec), heightUsed,
			layoutParams.height, canScrollVertically());

		view.measure(widthSpec, heightSpec);

		// Includes decorations and margins, which is the space the item takes in the list.
		outSize[0] = getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
		outSize[1] = getDecoratedMeasuredHeight(view) + layoutParams.bottomMargin + layoutParams.topMargin;
		recycler.recycleView(view);// the view is only measured, not added to the RecyclerView
	}
}
