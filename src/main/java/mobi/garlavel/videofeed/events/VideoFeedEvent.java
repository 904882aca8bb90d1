package mobi.garlavel.videofeed.events;

/** One event of the video feed (see VideoFeedEventTypes): its type and the content id it is about. */
public class VideoFeedEvent {

	public final String type;
	public final String data;

	public VideoFeedEvent(String type, String data) {
		this.type = type;
		this.data = data;
	}
}
