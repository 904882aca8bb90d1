package mobi.garlavel.videofeed.manager;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one page of the video feed active: the centered one, while the list's window is visible.
 * VideoRecyclerView reports its pages as they attach, detach and become centered.
 */
public class VideoFeedManager {

	private final List<VideoFeedItem> attachedItems = new ArrayList<>();
	private VideoFeedItem centeredItem;
	private boolean windowVisible = true;
	private boolean feedVisible = true;

	public void onItemAttached(VideoFeedItem item) {
		if (!attachedItems.contains(item)) {
			attachedItems.add(item);
		}
	}

	public void onItemDetached(VideoFeedItem item) {
		attachedItems.remove(item);
		if (item == centeredItem) {
			centeredItem = null;
		}
		item.setActive(false);
	}

	public void onItemCentered(VideoFeedItem item) {
		if (centeredItem != null && centeredItem != item) {
			centeredItem.setActive(false);
		}
		centeredItem = item;
		item.setActive(isShown());
	}

	public void onWindowVisibilityChanged(int visibility) {
		windowVisible = visibility == View.VISIBLE;
		updateCentered();
	}

	/** The feed is hidden (the menu over it, a panel or a popup) or shown again. */
	public void setVisibility(int visibility) {
		feedVisible = visibility == View.VISIBLE;
		updateCentered();
	}

	private boolean isShown() {
		return windowVisible && feedVisible;
	}

	private void updateCentered() {
		if (centeredItem != null) {
			centeredItem.setActive(isShown());
		}
	}

	public void release() {
		for (VideoFeedItem item : new ArrayList<>(attachedItems)) {
			item.setActive(false);
			item.recycle();
		}
		attachedItems.clear();
		centeredItem = null;
	}
}
