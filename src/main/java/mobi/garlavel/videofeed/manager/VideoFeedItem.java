package mobi.garlavel.videofeed.manager;

import android.view.View;

/** A page of the video feed that VideoFeedManager plays while it is the centered one. */
public interface VideoFeedItem {

	void setActive(boolean active);

	void recycle();

	/** The view the page plays its video in. */
	View getVideoContainer();
}
