/*
 * Sends one stored app-crash event: it reads the list saved under a fixed key and passes the first
 * element, cast to CrashLogEvent, to AppCrashedEventCoworker, whose answer becomes the WorkManager
 * result. Errors follow AnalyticsDataWork: an IllegalStateException fails silently, other
 * throwables are reported and then fail, and a null list succeeds. Unlike ANREventSendWork, it
 * never removes the stored events.
 */
package mobi.garlavel.jobs.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.List;

import reporting.ExceptionReporter;
import mobi.garlavel.analytics.AnalyticsDataTransmitter;
import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent;
import mobi.garlavel.jobs.coworker.AppCrashedEventCoworker;
import mobi.garlavel.util.workmanager.BaseWork;

public final class AppCrashedEventSendWork extends BaseWork {
    public static final Companion Companion;
    public AnalyticsDataTransmitter analyticsDataTransmitter;
    public AppCrashedEventCoworker coworker;

    public AppCrashedEventSendWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result performWork(WorkerParameters params) {
        List list;
        try {
            list = analyticsDataTransmitter.readEvents(params, "AppCrashedEventSendWork_ARGS");
        } catch (IllegalStateException unused) {
            return ListenableWorker.Result.failure();
        } catch (Throwable th) {
            ExceptionReporter.report(th);
            return ListenableWorker.Result.failure();
        }
        if (list == null) {
            return ListenableWorker.Result.success();
        }
        // Only the first element is sent; any further events in the list are ignored.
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
