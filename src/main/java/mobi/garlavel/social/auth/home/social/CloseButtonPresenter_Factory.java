/*
 * Builds a CloseButtonPresenter from an Activity supplied through a javax Provider. create only
 * stores the provider without resolving it; each get() call asks the provider for the Activity at
 * that moment and constructs a new presenter through newInstance.
 */
package mobi.garlavel.social.auth.home.social;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CloseButtonPresenter_Factory implements Factory<CloseButtonPresenter> {
    private final Provider<Activity> activityProvider;

    public CloseButtonPresenter_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public CloseButtonPresenter get() {
        return newInstance(activityProvider.get());
    }

    public static CloseButtonPresenter_Factory create(Provider<Activity> activityProvider) {
        return new CloseButtonPresenter_Factory(activityProvider);
    }

    public static CloseButtonPresenter newInstance(Activity activity) {
        return new CloseButtonPresenter(activity);
    }
}
