/*
 * A vertical RecyclerView that tells a VideoFeedManager which VideoFeedItem holders attach,
 * detach, and sit nearest the list's vertical center. The centered item is reported each time
 * scrolling becomes idle, and after the next layout for a child attached while idle. Drawing order
 * swaps the centered child with the last child so it draws on top. The manager is released when
 * the view leaves the window and is told about window visibility changes. Every callback does
 * nothing until setVideoFeedManager supplies a manager.
 */
package mobi.garlavel.videofeed;

import android.content.Context;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import mobi.garlavel.videofeed.manager.VideoFeedItem;
import mobi.garlavel.videofeed.manager.VideoFeedManager;

public final class VideoRecyclerView extends RecyclerView {

	private VideoFeedManager videoFeedManager;
	private OrientationHelper orientationHelper;

	public VideoRecyclerView(Context context) {
		this(context, null);
	}

	public VideoRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VideoRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Without this, getChildDrawingOrder below is never consulted.
		setChildrenDrawingOrderEnabled(true);
	}

	public void setVideoFeedManager(VideoFeedManager videoFeedManager) {
		this.videoFeedManager = videoFeedManager;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (videoFeedManager != null) {
			videoFeedManager.release();
		}
	}

	@Override
	public void onChildAttachedToWindow(final View child) {
		super.onChildAttachedToWindow(child);
		ViewHolder holder = getChildViewHolder(child);
		if (holder == null) return;
		if (!(holder instanceof VideoFeedItem)) return;
		if (videoFeedManager == null) return;
		videoFeedManager.onItemAttached((VideoFeedItem) holder);

		// While scrolling, the center is reported by onScrollStateChanged once the state returns
		// to idle.
		if (getScrollState() != SCROLL_STATE_IDLE) return;

		// Child positions are only valid after layout, so the center is computed then. The
		// listener removes itself and fires once.
		child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				notifyCenterItem();
				child.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	@Override
	public void onChildDetachedFromWindow(View child) {
		super.onChildDetachedFromWindow(child);
		ViewHolder holder = getChildViewHolder(child);
		if (holder == null) return;
		if (!(holder instanceof VideoFeedItem)) return;
		VideoFeedItem videoFeedItem = (VideoFeedItem) holder;
		if (videoFeedManager != null) {
			videoFeedManager.onItemDetached(videoFeedItem);
		}
	}

	@Override
	public void onScrollStateChanged(int state) {
		super.onScrollStateChanged(state);

		if (state != SCROLL_STATE_IDLE) return;

		notifyCenterItem();
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int index) {
		LayoutManager layoutManager = getLayoutManager();
		// Each fallback keeps the default order whenever no center child can be found in the
		// current children.
		if (layoutManager == null) return super.getChildDrawingOrder(childCount, index);
		View centerChild = findCenterChild(layoutManager, getOrientationHelper(layoutManager));
		if (centerChild == null) {
			return super.getChildDrawingOrder(childCount, index);
		}
		final int centerChildIndex = indexOfChild(centerChild);
		if (centerChildIndex < 0) {
			return super.getChildDrawingOrder(childCount, index);
		}
		// Swaps the last drawing slot with the center child. Example: with childCount 4 and
		// centerChildIndex 1, index 3 returns 1 and index 1 returns 3, so the center child draws
		// last and ends up on top.
		if (index == childCount - 1) {
			return centerChildIndex;
		}
		if (index == centerChildIndex) {
			return childCount - 1;
		}
		return super.getChildDrawingOrder(childCount, index);
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		if (videoFeedManager != null) {
			videoFeedManager.onWindowVisibilityChanged(visibility);
		}
	}

	private void notifyCenterItem() {
		if (videoFeedManager == null) return;
		LayoutManager layoutManager = getLayoutManager();
		if (layoutManager == null) return;
		View centerChild = findCenterChild(layoutManager, getOrientationHelper(layoutManager));
		if (centerChild == null) return;
		ViewHolder holder = getChildViewHolder(centerChild);
		if (holder == null) return;
		if (!(holder instanceof VideoFeedItem)) return;
		videoFeedManager.onItemCentered((VideoFeedItem) holder);
	}

	private OrientationHelper getOrientationHelper(LayoutManager layoutManager) {
		// The cached helper is rebuilt when the layout manager changes. It is always vertical,
		// whatever the layout manager's orientation.
		if (orientationHelper == null || orientationHelper.getLayoutManager() != layoutManager) {
			orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
		}
		return orientationHelper;
	}

	/**
	 * Returns the laid-out child whose center is closest to the vertical center of the list,
	 * or null if there are no children.
	 *
	 * @param layoutManager layoutManager
	 * @param helper        helper
	 * @return laid-out view which is closest to the center of recycler view
	 */
	private static View findCenterChild(final LayoutManager layoutManager, final OrientationHelper helper) {
		if (layoutManager == null) return null;
		final int childCount = layoutManager.getChildCount();
		if (childCount == 0) {
			return null;
		}

		final int center;
		// With padding clipped, the center is measured inside the padding. Example:
		// startAfterPadding 20 and totalSpace 1000 give 520. Otherwise it is half of getEnd().
		if (layoutManager.getClipToPadding()) {
			center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
		} else {
			center = helper.getEnd() / 2;
		}
		int absCenterDistance = Integer.MAX_VALUE;

		// Find the child closest to RV center
		View closestChild = null;
		for (int i = 0; i < childCount; ++i) {
			final View child = layoutManager.getChildAt(i);
			final int childCenter =
					helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
			final int absDistance = Math.abs(childCenter - center);
			// The comparison is strict, so on a tie the child that comes first in layout order
			// wins.
			if (absDistance < absCenterDistance) {
				absCenterDistance = absDistance;
				closestChild = child;
			}
		}
		return closestChild;
	}
}
