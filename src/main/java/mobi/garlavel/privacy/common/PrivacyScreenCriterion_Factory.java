/*
 * Creates PrivacyScreenCriterion objects from the host Activity, resolving the activity only when
 * get is called and building a new criterion on each call.
 */
package mobi.garlavel.privacy.common;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrivacyScreenCriterion_Factory implements Factory<PrivacyScreenCriterion> {
  private final Provider<Activity> activityProvider;

  public PrivacyScreenCriterion_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PrivacyScreenCriterion get() {
    return newInstance(activityProvider.get());
  }

  public static PrivacyScreenCriterion_Factory create(Provider<Activity> activityProvider) {
    return new PrivacyScreenCriterion_Factory(activityProvider);
  }

  /**
   * The criterion type also feeds the analytics tracker, dialog controller and dialog fragment in
   * this package.
   */
  public static PrivacyScreenCriterion newInstance(Activity activity) {
    return new PrivacyScreenCriterion(activity);
  }
}
