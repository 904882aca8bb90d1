package mobi.garlavel.videofeed.manager;

/** A page of the video feed that VideoFeedManager plays while it is the centered one. */
public interface VideoFeedItem {

	void setActive(boolean active);

	void recycle();
}
