/*
 * Builds NotificationCriterion objects from a single Fragment provider. The get method fetches the
 * fragment and passes it to newInstance.
 */
package mobi.garlavel.profile.wizard.common;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationCriterion_Factory implements Factory<NotificationCriterion> {
  private final Provider<Fragment> fragmentProvider;

  public NotificationCriterion_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Asks the provider for the fragment on every call and returns a new criterion each time.
   */
  @Override
  public NotificationCriterion get() {
    return newInstance(fragmentProvider.get());
  }

  public static NotificationCriterion_Factory create(Provider<Fragment> fragmentProvider) {
    return new NotificationCriterion_Factory(fragmentProvider);
  }

  /**
   * Direct construction when a Fragment is already available.
   */
  public static NotificationCriterion newInstance(Fragment fragment) {
    return new NotificationCriterion(fragment);
  }
}
