package mobi.garlavel.analytics.ab;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mobi.garlavel.rest.content.ABExperiments;

/**
 * The experiments the older screens (ABActivity) follow: one set for the process, and the listeners
 * of the screens that are resumed.
 */
public final class ABExperimentsManager {

	private static final ABExperiments experiments = new ABExperiments();
	private static final List<ABExperimentsListener> listeners = new CopyOnWriteArrayList<>();

	private ABExperimentsManager() {
	}

	public static ABExperiments getExperiments() {
		return experiments;
	}

	public static void addListener(ABExperimentsListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public static void removeListener(ABExperimentsListener listener) {
		listeners.remove(listener);
	}
}
