/*
 * Supplies ProfileBlurController objects, each built around the Fragment that fragmentProvider
 * returns at that moment.
 */
package mobi.garlavel.profile;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileBlurController_Factory implements Factory<ProfileBlurController> {
  private final Provider<Fragment> fragmentProvider;

  public ProfileBlurController_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileBlurController get() {
    // Each call builds a new controller; no instance is cached here.
    return newInstance(fragmentProvider.get());
  }

  public static ProfileBlurController_Factory create(Provider<Fragment> fragmentProvider) {
    return new ProfileBlurController_Factory(fragmentProvider);
  }

  /**
   * Lets callers construct the controller directly when they already hold the fragment.
   */
  public static ProfileBlurController newInstance(Fragment fragment) {
    return new ProfileBlurController(fragment);
  }
}
