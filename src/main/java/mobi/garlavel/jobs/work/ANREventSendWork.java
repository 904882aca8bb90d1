/*
 * Sends one stored ANR crash event: it reads the event list saved under a fixed key, deletes that
 * stored list at once, and hands the first element to AnrEventCoworker, whose answer becomes the
 * WorkManager result. A read error is swallowed and treated like a missing list, which ends in
 * failure.
 */
package mobi.garlavel.jobs.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.List;

import mobi.garlavel.analytics.AnalyticsDataTransmitter;
import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent;
import mobi.garlavel.jobs.coworker.AnrEventCoworker;
import mobi.garlavel.util.workmanager.BaseWork;

public final class ANREventSendWork extends BaseWork {
    public static final Companion Companion;
    public AnalyticsDataTransmitter analyticsDataTransmitter;
    public AnrEventCoworker coworker;

    public ANREventSendWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result performWork(WorkerParameters params) {
        List list = null;
        try {
            list = analyticsDataTransmitter.readEvents(params, "ANREventSendWork_ARGS");
        } catch (Throwable unused) {
            // a failed read is handled like missing events
        }
        // Runs before the null check and before sending, so the stored events are dropped even
        // when the read failed or the send later fails.
        analyticsDataTransmitter.removeEvents(params, "ANREventSendWork_ARGS");
        if (list == null) {
            return ListenableWorker.Result.failure();
        }
        return coworker.sendEvent((CrashLogEvent) list.get(0)).toWorkResult();
    }

    static {
        Companion = new Companion();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
