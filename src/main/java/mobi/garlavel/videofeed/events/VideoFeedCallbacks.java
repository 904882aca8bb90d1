package mobi.garlavel.videofeed.events;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/** The video feed's event stream: its pages send their events, the feed's controllers subscribe. */
public class VideoFeedCallbacks {

	private final PublishSubject<VideoFeedEvent> events = PublishSubject.create();

	public Disposable subscribe(Consumer<VideoFeedEvent> consumer) {
		return events.subscribe(consumer);
	}
}
