/*
 * Concrete AnalyticsDataWork for inner stat events: it wraps the stored events in InnerStatEvents,
 * stamps each one with a sending time, and uploads the batch through collectDWHStats. Reading, the
 * empty check and removal of the stored list stay in the base class.
 */
package mobi.garlavel.jobs.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Iterator;
import java.util.List;

import co.milavia.bricks.nets.rest.BaseRestRequest;
import mobi.garlavel.analytics.inner.json.InnerStatEvent;
import mobi.garlavel.analytics.inner.json.InnerStatEvents;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

public final class NewInnerStatsDataWork extends AnalyticsDataWork<InnerStatEvent, InnerStatEvents> {
    public static final Companion Companion = new Companion();

    public NewInnerStatsDataWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected BaseRestRequest<?, ?> sendStats(InnerStatEvents stats) {
        return GarlaVelRestRequest.Stats.collectDWHStats(stats);
    }

    @Override
    protected InnerStatEvents createStats(List<? extends InnerStatEvent> eventsList) {
        InnerStatEvents innerStatEvents = new InnerStatEvents(eventsList);
        // Read once before the loop, so every event in one batch carries the same millisecond
        // value even if stamping them takes time.
        long currentTimeMillis = System.currentTimeMillis();
        Iterator it = innerStatEvents.getEvents().iterator();
        while (it.hasNext()) {
            ((InnerStatEvent) it.next()).setEventSendingTimestamp(currentTimeMillis);
        }
        return innerStatEvents;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    protected String getArgsKey() {
        // Storage key the base class uses both to read these events and to remove them after a
        // successful send.
        return "NewInnerStatsDataJob.LOGS_ID";
    }
}
