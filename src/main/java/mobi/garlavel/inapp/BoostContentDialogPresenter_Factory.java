/*
 * Builds BoostContentDialogPresenter objects. It resolves four providers, for the in-app manager,
 * a host AppCompatActivity, in-app analytics and connectivity monitoring, and hands the results to
 * the presenter constructor in that order. Because an activity is one of the inputs, this factory
 * works only where the graph binds an AppCompatActivity.
 */
package mobi.garlavel.inapp;

import androidx.appcompat.app.AppCompatActivity;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BoostContentDialogPresenter_Factory implements Factory<BoostContentDialogPresenter> {
    private final Provider<InAppManager> inAppManagerProvider;

    /**
     * The presenter receives whatever activity this provider returns when get() runs, so each
     * presenter built here is tied to that activity.
     */
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<InAppAnalyticsManager> inAppAnalyticsManagerProvider;

    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    public BoostContentDialogPresenter_Factory(Provider<InAppManager> inAppManagerProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<InAppAnalyticsManager> inAppAnalyticsManagerProvider,
            Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        this.inAppManagerProvider = inAppManagerProvider;
        this.activityProvider = activityProvider;
        this.inAppAnalyticsManagerProvider = inAppAnalyticsManagerProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
    }

    @Override
    public BoostContentDialogPresenter get() {
        // Each call yields a new presenter. Providers are asked left to right, so the in-app
        // manager is resolved before the activity.
        return newInstance(inAppManagerProvider.get(), activityProvider.get(), inAppAnalyticsManagerProvider.get(),
                connectivityMonitorProvider.get());
    }

    public static BoostContentDialogPresenter_Factory create(Provider<InAppManager> inAppManagerProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<InAppAnalyticsManager> inAppAnalyticsManagerProvider,
            Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        return new BoostContentDialogPresenter_Factory(inAppManagerProvider, activityProvider,
                inAppAnalyticsManagerProvider, connectivityMonitorProvider);
    }

    /**
     * A direct constructor path for callers that already hold all four objects.
     */
    public static BoostContentDialogPresenter newInstance(InAppManager inAppManager, AppCompatActivity activity,
            InAppAnalyticsManager inAppAnalyticsManager, ConnectivityMonitor connectivityMonitor) {
        return new BoostContentDialogPresenter(inAppManager, activity, inAppAnalyticsManager, connectivityMonitor);
    }
}
