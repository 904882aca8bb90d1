package mobi.garlavel.di.module;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.analytics.inner.InnerStatIntervalManager;
import mobi.garlavel.analytics.inner.InnerStatIntervalManagerReal;
import mobi.garlavel.analytics.logs.LogsJobSender;
import mobi.garlavel.analytics.logs.LogsManager;
import mobi.garlavel.analytics.system.memory.IMemoryEventsNotifier;
import mobi.garlavel.analytics.system.memory.IMemoryEventsObserver;
import mobi.garlavel.analytics.system.memory.MemoryEventsManager;
import mobi.garlavel.app.AppOpenStateController;

/**
 * What the in-house analytics (InnerStat, the logs) take from the app: the application's lifecycle,
 * its open state, the send interval and the system services they read.
 */
@Module
public abstract class AnalyticsModule {

    @Binds
    abstract InnerStatIntervalManager bindInnerStatIntervalManager(InnerStatIntervalManagerReal manager);

    /** The logs go to the backend through the job runner. */
    @Binds
    abstract LogsManager.LogsEventsSender bindLogsEventsSender(LogsJobSender sender);

    /** The application hands the system's memory calls to the manager, which passes them to the watchers. */
    @Binds
    abstract IMemoryEventsNotifier bindMemoryEventsNotifier(MemoryEventsManager manager);

    @Binds
    abstract IMemoryEventsObserver bindMemoryEventsObserver(MemoryEventsManager manager);

    @Provides
    @Named("application")
    static Lifecycle provideApplicationLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    @Provides
    @Singleton
    static AppOpenStateController provideAppOpenStateController(@Named("application") Lifecycle lifecycle) {
        return new AppOpenStateController(lifecycle);
    }

    @Provides
    static NotificationManagerCompat provideNotificationManagerCompat(Context context) {
        return NotificationManagerCompat.from(context);
    }

    @Provides
    static NotificationManager provideNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    static ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The one monitor of the intents the app starts (MonitorApplication asks it). */
    @Provides
    static co.milavia.bricks.extras.os.IntentsMonitor provideIntentsMonitor() {
        return co.milavia.bricks.extras.os.IntentsMonitor.getInstance();
    }

    @Provides
    static TelephonyManager provideTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
