package mobi.garlavel.analytics;

import java.util.List;

/**
 * A batch of stored analytics events, sent to the backend together.
 */
public class AnalyticsStats<E> {

	private final List<? extends E> events;

	public AnalyticsStats(List<? extends E> events) {
		this.events = events;
	}

	public List<? extends E> getEvents() {
		return events;
	}
}
