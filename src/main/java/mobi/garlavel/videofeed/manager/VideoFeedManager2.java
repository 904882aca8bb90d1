package mobi.garlavel.videofeed.manager;

/**
 * The video feed's controls under a panel or popup: while the comments panel or the share popup
 * covers the feed, its controls are hidden and the centered video holds; they come back with it.
 */
public class VideoFeedManager2 {

	private final VideoFeedManager feedManager;

	public VideoFeedManager2(VideoFeedManager feedManager) {
		this.feedManager = feedManager;
	}

	public void setVisibility(int visibility) {
		feedManager.setVisibility(visibility);
	}

	public void setControlsVisibility(int visibility) {
		setVisibility(visibility);
	}
}
