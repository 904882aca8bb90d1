package mobi.garlavel.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of stored analytics events, sent to the backend together.
 */
public class AnalyticsStats<E> {

	/** Held as List<E>, so that Gson writes each event as its own class, not as E. */
	private final List<E> events;

	public AnalyticsStats(List<? extends E> events) {
		this.events = new ArrayList<>(events);
	}

	public List<? extends E> getEvents() {
		return events;
	}
}
