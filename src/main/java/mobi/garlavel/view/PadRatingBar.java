/*
 * Draws a horizontal row of starsCount equal cells, each showing the empty drawable and, for cells
 * the rating reaches, the filled drawable clipped from the left to the fractional share. Setters
 * that change size call requestLayout, while setRating only calls invalidate. onMeasure derives
 * one cell size from the drawables' intrinsic sizes and stores it in cellRect, which onDraw shifts
 * cell by cell, reusing boundsRect to center each drawable.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import mobi.garlavel.AttributeStyleables;

public class PadRatingBar extends View {

	private Drawable emptyDrawable;
	private ClipDrawable filledDrawable;
	private int starsCount;
	private float rating;
	private int spacing;

	private Rect cellRect;
	private Rect boundsRect;

	public PadRatingBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	public PadRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public PadRatingBar(Context context) {
		super(context);
		initAttributes(context, null);
	}

	/**
	 * Both rects are created here for every constructor; XML attributes are read by index,
	 * defaulting to 5 stars and a rating of 5.
	 */
	private void initAttributes(Context context, AttributeSet attrs) {
		cellRect = new Rect();
		boundsRect = new Rect();

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, AttributeStyleables.mobi_garlavel_view_PadRatingBar);

			// The count must be set before the rating, because setRating drops any value above
			// starsCount, which starts at 0.
			setStarsCount(a.getInteger(0, 5)); // stars count
			setRating(a.getFloat(1, 5)); // rating
			setSpacing(a.getDimensionPixelSize(2, 0));
			setEmptyDrawable(a.getDrawable(3));
			setFilledDrawable(a.getDrawable(4));

			a.recycle();
		}
	}

	public void setStarsCount(int starsCount) {
		if (this.starsCount != starsCount) {
			this.starsCount = starsCount;
			// Lowering the count pulls the rating down with it, e.g. a rating of 4.5 with a new
			// count of 3 becomes 3.
			this.rating = Math.min(rating, starsCount);
			requestLayout();
		}
	}

	/**
	 * A value equal to the current one, or above starsCount, is ignored and causes no redraw.
	 */
	public void setRating(float rating) {
		if (Float.compare(this.rating, rating) != 0 && rating <= starsCount) {
			this.rating = rating;
			invalidate();
		}
	}

	public void setSpacing(int spacing) {
		if (this.spacing != spacing) {
			this.spacing = spacing;
			requestLayout();
		}
	}

	public void setEmptyDrawable(Drawable emptyDrawable) {
		this.emptyDrawable = emptyDrawable;
		requestLayout();
	}

	public void setFilledDrawable(Drawable filledDrawable) {
		// Wrapping in a ClipDrawable anchored left and clipping horizontally lets the drawable's
		// level decide how much of its left side shows.
		this.filledDrawable = (filledDrawable != null ? toClipDrawable(filledDrawable) : null);
		requestLayout();
	}

	private ClipDrawable toClipDrawable(Drawable drawable) {
		return new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int minWidth = (filledDrawable != null ? filledDrawable.getIntrinsicWidth() : 0);
		int minHeight = (emptyDrawable != null ? emptyDrawable.getIntrinsicWidth() : 0);
		// The cell takes the larger intrinsic width of the two drawables and the larger intrinsic
		// height; a missing drawable counts as 0.
		int side = Math.max(minWidth, minHeight);

		int maxWidth = (filledDrawable != null ? filledDrawable.getIntrinsicHeight() : 0);
		int maxHeight = (emptyDrawable != null ? emptyDrawable.getIntrinsicHeight() : 0);
		int width = Math.max(maxWidth, maxHeight);

		cellRect.set(0, 0, side, width);

		// Cells plus gaps only between them: 5 cells of 24px with 4px spacing give 120 + 16 = 136,
		// plus horizontal padding.
		int measuredWidth = side * starsCount + spacing * (starsCount - 1) + getPaddingLeft() + getPaddingRight();
		int measuredHeight = width + getPaddingTop() + getPaddingBottom();

		int measuredWidthAndState = resolveSizeAndState(measuredWidth, widthMeasureSpec, 0);
		int measuredHeightAndState = resolveSizeAndState(measuredHeight, heightMeasureSpec, 0);
		setMeasuredDimension(measuredWidthAndState, measuredHeightAndState);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (emptyDrawable == null || filledDrawable == null)
			return;

		final int paddingLeft = getPaddingLeft();
		int currentX = paddingLeft;

		cellRect.offsetTo(currentX, getPaddingTop());
		for (int i = 0; i < starsCount; i++) {
			Gravity.apply(Gravity.CENTER, emptyDrawable.getIntrinsicWidth(), emptyDrawable.getIntrinsicHeight(), cellRect, boundsRect);
			emptyDrawable.setBounds(boundsRect);
			emptyDrawable.draw(canvas);

			// A cell is filled while its index is below the rating; with rating 3.4, cells 0 to 2
			// get level 10000, cell 3 gets 4000 so its left 40% shows, and cell 4 stays empty.
			if (i < rating) {
				// clip levels run from 0 to 10000
				double level = rating - i;
				if (level < 1)
					filledDrawable.setLevel((int) (level * 10000.0));
				else
					filledDrawable.setLevel(10000);
				Gravity.apply(Gravity.CENTER, filledDrawable.getIntrinsicWidth(), filledDrawable.getIntrinsicHeight(), cellRect, boundsRect);
				filledDrawable.setBounds(boundsRect);
				filledDrawable.draw(canvas);
			}

			currentX = currentX + cellRect.width() + spacing;
			cellRect.offsetTo(currentX, getPaddingTop());
		}
	}
}
