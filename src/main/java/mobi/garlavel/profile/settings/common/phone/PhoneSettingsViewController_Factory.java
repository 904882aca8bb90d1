/*
 * Builds PhoneSettingsViewController objects from a Fragment, an Activity, an InnerEventsTracker
 * and an ActivityResultManager, all taken from stored Providers when get() is called. create or
 * the constructor stores the Providers, get() resolves all four in parameter order, and
 * newInstance forwards them unchanged to the controller's constructor, producing a new controller
 * on every call.
 */
package mobi.garlavel.profile.settings.common.phone;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.ActivityResultManager;

@DaggerGenerated
public final class PhoneSettingsViewController_Factory
    implements Factory<PhoneSettingsViewController> {
  /**
   * Both the Fragment and the Activity come from Providers, so whatever graph uses this factory
   * must be able to supply them at the time get() is called.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<ActivityResultManager> activityResultManagerProvider;

  public PhoneSettingsViewController_Factory(
      Provider<Fragment> fragmentProvider,
      Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
  }

  @Override
  public PhoneSettingsViewController get() {
    return newInstance(
        fragmentProvider.get(),
        activityProvider.get(),
        innerEventsTrackerProvider.get(),
        activityResultManagerProvider.get());
  }

  public static PhoneSettingsViewController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    return new PhoneSettingsViewController_Factory(
        fragmentProvider,
        activityProvider,
        innerEventsTrackerProvider,
        activityResultManagerProvider);
  }

  /**
   * Callers already holding the four values can build the controller here without any Provider.
   */
  public static PhoneSettingsViewController newInstance(
      Fragment fragment,
      Activity activity,
      InnerEventsTracker innerEventsTracker,
      ActivityResultManager activityResultManager) {
    return new PhoneSettingsViewController(
        fragment, activity, innerEventsTracker, activityResultManager);
  }
}
