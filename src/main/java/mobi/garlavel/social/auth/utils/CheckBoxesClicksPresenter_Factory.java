/*
 * Dagger factory that builds a CheckBoxesClicksPresenter from a KeyboardController provider. get()
 * resolves the provider on every call and passes the result to newInstance, so each call yields a
 * new presenter; create() only wraps the provider and resolves nothing.
 */
package mobi.garlavel.social.auth.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;

@DaggerGenerated
public final class CheckBoxesClicksPresenter_Factory implements Factory<CheckBoxesClicksPresenter> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  public CheckBoxesClicksPresenter_Factory(
      Provider<KeyboardController> keyboardControllerProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public CheckBoxesClicksPresenter get() {
    return newInstance(keyboardControllerProvider.get());
  }

  public static CheckBoxesClicksPresenter_Factory create(
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CheckBoxesClicksPresenter_Factory(keyboardControllerProvider);
  }

  /**
   * Static constructor path used by get(), and usable by any caller that already holds a
   * KeyboardController.
   */
  public static CheckBoxesClicksPresenter newInstance(
      KeyboardController keyboardController) {
    return new CheckBoxesClicksPresenter(keyboardController);
  }
}
