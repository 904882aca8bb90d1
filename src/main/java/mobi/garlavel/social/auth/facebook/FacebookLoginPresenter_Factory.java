/*
 * Creates FacebookLoginPresenter objects from providers of the social auth error manager, Facebook
 * login interactions, auth result manager and keyboard controller. get() resolves all four
 * providers and forwards the values to newInstance(), which calls the presenter constructor in the
 * same order. No instance is kept between calls. FacebookLoginFragment_MembersInjector takes a
 * provider of this same presenter type and places its value into the fragment.
 */
package mobi.garlavel.social.auth.facebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.social.auth.home.AuthResultManager;
import mobi.garlavel.social.auth.home.SocialAuthErrorManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookLoginPresenter_Factory implements Factory<FacebookLoginPresenter> {
  private final Provider<SocialAuthErrorManager> socialAuthErrorManagerProvider;

  private final Provider<FacebookLoginInteractions> facebookLoginInteractionsProvider;

  private final Provider<AuthResultManager> authResultManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  // Stores providers only, so nothing is constructed until get() runs.
  public FacebookLoginPresenter_Factory(
      Provider<SocialAuthErrorManager> socialAuthErrorManagerProvider,
      Provider<FacebookLoginInteractions> facebookLoginInteractionsProvider,
      Provider<AuthResultManager> authResultManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.socialAuthErrorManagerProvider = socialAuthErrorManagerProvider;
    this.facebookLoginInteractionsProvider = facebookLoginInteractionsProvider;
    this.authResultManagerProvider = authResultManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public FacebookLoginPresenter get() {
    // Each call resolves the interactions provider anew, so unless that provider returns a shared
    // instance, every presenter receives its own FacebookLoginInteractions.
    return newInstance(socialAuthErrorManagerProvider.get(), facebookLoginInteractionsProvider.get(), authResultManagerProvider.get(), keyboardControllerProvider.get());
  }

  public static FacebookLoginPresenter_Factory create(
      Provider<SocialAuthErrorManager> socialAuthErrorManagerProvider,
      Provider<FacebookLoginInteractions> facebookLoginInteractionsProvider,
      Provider<AuthResultManager> authResultManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new FacebookLoginPresenter_Factory(socialAuthErrorManagerProvider, facebookLoginInteractionsProvider, authResultManagerProvider, keyboardControllerProvider);
  }

  public static FacebookLoginPresenter newInstance(
      SocialAuthErrorManager socialAuthErrorManager,
      FacebookLoginInteractions facebookLoginInteractions, AuthResultManager authResultManager,
      KeyboardController keyboardController) {
    return new FacebookLoginPresenter(socialAuthErrorManager, facebookLoginInteractions, authResultManager, keyboardController);
  }
}
