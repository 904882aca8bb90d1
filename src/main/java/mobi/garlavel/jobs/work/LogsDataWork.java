/*
 * Concrete AnalyticsDataWork for log events: the stored LogEvent list is wrapped in a LogsList and
 * its logs are uploaded through the sendLogs request. The base class decides success or failure
 * and when the stored list is removed.
 */
package mobi.garlavel.jobs.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.List;

import co.milavia.bricks.nets.rest.BaseRestRequest;
import mobi.garlavel.analytics.logs.events.LogEvent;
import mobi.garlavel.analytics.logs.events.LogsList;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public final class LogsDataWork extends AnalyticsDataWork<LogEvent, LogsList> {
    public static final Companion Companion;

    public LogsDataWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected BaseRestRequest<?, ?> sendStats(LogsList stats) {
        return GarlaVelRestRequest.Logs.sendLogs(stats.getLogs());
    }

    @Override
    protected LogsList createStats(List<? extends LogEvent> eventsList) {
        return new LogsList(eventsList);
    }

    static {
        Companion = new Companion();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    protected String getArgsKey() {
        // Storage key under which the log events are read and later removed, so whatever stores
        // them must use this same string.
        return "mobi.garlavel.jobs.work.LogsDataJob.LOGS_JSON";
    }
}
