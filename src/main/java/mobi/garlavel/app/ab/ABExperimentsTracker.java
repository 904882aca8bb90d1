/*
 * Reports experiment params to the inner events tracker. init() registers a listener on
 * ABExperimentsManager and immediately replays the current params, so tracking starts without
 * waiting for the next update.
 */
package mobi.garlavel.app.ab;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.analytics.inner.AnalyticsTracker;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.ParamsListener;

public final class ABExperimentsTracker {

	private final InnerEventsTracker tracker;

	private final ABExperimentsManager manager;

	public final void init() {
		manager.addListener(listener);
		listener.onUpdated(manager.getParams());
	}
	
	private final ParamsListener<ABExperiments> listener;

	public ABExperimentsTracker(
			AnalyticsTracker innerAnalytic, ABExperimentsManager manager) {
		super();
		Intrinsics.checkParameterIsNotNull(innerAnalytic, "innerAnalytic");
		Intrinsics.checkParameterIsNotNull(manager, "manager");
        this.manager = manager;
        // The inner events tracker is taken once here and reused by the listener for every update.
        this.tracker = innerAnalytic.getInnerEventsTracker();
		listener = new ParamsListener<ABExperiments>() {

			@Override
			public void onUpdated(ABExperiments param) {
				// Null updates are dropped; the empty, cached and error callbacks fall back to
				// ParamsListener's defaults.
				if (param != null) {
					tracker.track(param);
				}
			}

			@Override
			public void onEmpty() {
				ParamsListener.super.onEmpty();
			}

			@Override
			public void onCached(ABExperiments param) {
				ParamsListener.super.onCached(param);
			}

			@Override
			public void onError() {
				ParamsListener.super.onError();
			}
		};
	}
}
