/*
 * Creates FragmentNavigator objects for Dagger. create stores the activity provider in a new
 * factory, get fetches the activity from it, and newInstance hands it to the constructor, giving a
 * new navigator on every get.
 */
package mobi.garlavel.messenger.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FragmentNavigator_Factory implements Factory<FragmentNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  public FragmentNavigator_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentNavigator get() {
    // The activity is read at call time, not when the factory is made.
    return newInstance(activityProvider.get());
  }

  public static FragmentNavigator_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new FragmentNavigator_Factory(activityProvider);
  }

  public static FragmentNavigator newInstance(AppCompatActivity activity) {
    return new FragmentNavigator(activity);
  }
}
