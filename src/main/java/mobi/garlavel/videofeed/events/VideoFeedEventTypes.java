package mobi.garlavel.videofeed.events;

import android.text.TextUtils;

/** The types of the video feed's events. */
public final class VideoFeedEventTypes {

	public static final String SMILE = "smile";

	private VideoFeedEventTypes() {
	}

	public static boolean isSmile(VideoFeedEvent event) {
		return TextUtils.equals(event.type, SMILE);
	}
}
