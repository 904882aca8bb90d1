package mobi.garlavel.videofeed.events;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * The video feed's event stream: its pages send their events (a tap on the author, smile, share
 * or comments of a content, a video played to its end), the feed's controllers subscribe.
 */
public class VideoFeedCallbacks {

	private final PublishSubject<VideoFeedEvent> events = PublishSubject.create();

	public Disposable subscribe(Consumer<VideoFeedEvent> consumer) {
		return events.subscribe(consumer);
	}

	public void onAuthorClicked(String contentId) {
		events.onNext(new VideoFeedEvent(VideoFeedEventTypes.OPEN_PROFILE, contentId));
	}

	public void onSmileClicked(String contentId) {
		events.onNext(new VideoFeedEvent(VideoFeedEventTypes.SMILE, contentId));
	}

	public void onShareClicked(String contentId) {
		events.onNext(new VideoFeedEvent(VideoFeedEventTypes.SHARE, contentId));
	}

	public void onCommentsClicked(String contentId) {
		events.onNext(new VideoFeedEvent(VideoFeedEventTypes.OPEN_COMMENTS, contentId));
	}

	public void onVideoCompleted(String contentId) {
		events.onNext(new VideoFeedEvent(VideoFeedEventTypes.SNAP, contentId));
	}
}
