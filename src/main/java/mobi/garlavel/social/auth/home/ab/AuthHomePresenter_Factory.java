/*
 * Builds AuthHomePresenter from a keyboard controller, an AndroidX Fragment and the experiments
 * helper. The factory stores the three providers. get() resolves them in that order and calls
 * newInstance(), which passes them to the presenter constructor and yields a new presenter per
 * call. The Fragment comes from a provider, so each presenter is tied to whichever fragment that
 * provider returns when get() runs.
 */
package mobi.garlavel.social.auth.home.ab;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthHomePresenter_Factory implements Factory<AuthHomePresenter> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AuthHomePresenter_Factory(Provider<KeyboardController> keyboardControllerProvider,
      Provider<Fragment> fragmentProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.fragmentProvider = fragmentProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AuthHomePresenter get() {
    // The fragment is resolved at get() time, not when the factory is created, so the fragment
    // provider must be able to return a fragment whenever a presenter is requested.
    return newInstance(keyboardControllerProvider.get(), fragmentProvider.get(), experimentsHelperProvider.get());
  }

  public static AuthHomePresenter_Factory create(
      Provider<KeyboardController> keyboardControllerProvider, Provider<Fragment> fragmentProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AuthHomePresenter_Factory(keyboardControllerProvider, fragmentProvider, experimentsHelperProvider);
  }

  public static AuthHomePresenter newInstance(KeyboardController keyboardController,
      Fragment fragment, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AuthHomePresenter(keyboardController, fragment, experimentsHelper);
  }
}
