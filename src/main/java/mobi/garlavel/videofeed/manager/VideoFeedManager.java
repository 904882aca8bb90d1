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
		item.setActive(windowVisible);
	}

	public void onWindowVisibilityChanged(int visibility) {
		windowVisible = visibility == View.VISIBLE;
		if (centeredItem != null) {
			centeredItem.setActive(windowVisible);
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
