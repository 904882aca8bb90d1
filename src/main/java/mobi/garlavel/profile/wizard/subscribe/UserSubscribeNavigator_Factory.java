/*
 * Builds a new UserSubscribeNavigator on each get call, reading the Activity provider once per
 * call.
 */
package mobi.garlavel.profile.wizard.subscribe;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserSubscribeNavigator_Factory implements Factory<UserSubscribeNavigator> {
    private final Provider<Activity> activityProvider;

    public UserSubscribeNavigator_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    /**
     * Each navigator receives whatever Activity the provider returns at that call, so two calls
     * can hold different activities.
     */
    @Override
    public UserSubscribeNavigator get() {
        return newInstance(activityProvider.get());
    }

    public static UserSubscribeNavigator_Factory create(Provider<Activity> activityProvider) {
        return new UserSubscribeNavigator_Factory(activityProvider);
    }

    /**
     * Plain constructor call; the activity is passed through unchecked.
     */
    public static UserSubscribeNavigator newInstance(Activity activity) {
        return new UserSubscribeNavigator(activity);
    }
}
