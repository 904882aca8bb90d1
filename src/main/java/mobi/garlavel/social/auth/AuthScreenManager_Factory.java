/*
 * Dagger factory that builds an AuthScreenManager around a KeyboardController. The provider is
 * stored at construction and asked for a controller on every get(), and each get() returns a new
 * AuthScreenManager. newInstance lets callers pass a controller directly, without a provider.
 */
package mobi.garlavel.social.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthScreenManager_Factory implements Factory<AuthScreenManager> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  public AuthScreenManager_Factory(Provider<KeyboardController> keyboardControllerProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public AuthScreenManager get() {
    return newInstance(keyboardControllerProvider.get());
  }

  public static AuthScreenManager_Factory create(
      Provider<KeyboardController> keyboardControllerProvider) {
    return new AuthScreenManager_Factory(keyboardControllerProvider);
  }

  public static AuthScreenManager newInstance(KeyboardController keyboardController) {
    return new AuthScreenManager(keyboardController);
  }
}
