/*
 * Base worker that uploads a batch of stored analytics events: performWork reads the list under
 * the subclass's getArgsKey, builds a stats object with createStats, sends it with the request
 * from sendStats, and deletes the stored events only after that request succeeds. Subclasses
 * supply just those three hooks.
 */
package mobi.garlavel.jobs.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.List;

import co.milavia.bricks.nets.rest.BaseRestRequest;
import reporting.ExceptionReporter;
import mobi.garlavel.analytics.AnalyticsDataTransmitter;
import mobi.garlavel.analytics.AnalyticsStats;
import mobi.garlavel.util.workmanager.GdprNeededBaseWork;

public abstract class AnalyticsDataWork<Event, Stats extends AnalyticsStats<Event>> extends GdprNeededBaseWork {

    public AnalyticsDataTransmitter analyticsDataTransmitter;

    public AnalyticsDataWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result performWork(WorkerParameters params) {
        List<Event> eventsList;
        try {
            eventsList = analyticsDataTransmitter.readEvents(params, getArgsKey());
        } catch (IllegalStateException e) {
            return ListenableWorker.Result.failure();
        } catch (Throwable th) {
            ExceptionReporter.report(th);
            return ListenableWorker.Result.failure();
        }
        // A missing stored list counts as nothing to do, so the work succeeds rather than fails.
        if (eventsList == null) {
            return ListenableWorker.Result.success();
        }

        Stats eventsStats = createStats(eventsList);
        // The check is made on the events held by the built stats, not on the raw list; an empty
        // batch is not sent and leaves the stored events in place.
        if (eventsStats.getEvents().isEmpty()) {
            return ListenableWorker.Result.success();
        }

        BaseRestRequest<?, ?> sendStatsRequest = sendStats(eventsStats);
        if (sendStatsRequest.executeSuccessfully()) {
            analyticsDataTransmitter.removeEvents(params, getArgsKey());
            return ListenableWorker.Result.success();
        } else {
            // On a failed send the events stay stored under the same key, because removeEvents is
            // only called on success.
            return ListenableWorker.Result.failure();
        }
    }

    protected abstract String getArgsKey();

    protected abstract Stats createStats(List<? extends Event> eventsList);

    protected abstract BaseRestRequest<?, ?> sendStats(Stats stats);
}
