/*
 * Supplies SearchViewController objects to Dagger. Each get() call resolves a KeyboardController
 * and builds a new controller around it. newInstance offers the same construction without a
 * provider.
 */
package mobi.garlavel.messenger2.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;

@DaggerGenerated
public final class SearchViewController_Factory implements Factory<SearchViewController> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  public SearchViewController_Factory(Provider<KeyboardController> keyboardControllerProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public SearchViewController get() {
    // Nothing is cached: every call yields a separate SearchViewController, even when the keyboard
    // controller behind the provider is shared.
    return newInstance(keyboardControllerProvider.get());
  }

  public static SearchViewController_Factory create(
      Provider<KeyboardController> keyboardControllerProvider) {
    return new SearchViewController_Factory(keyboardControllerProvider);
  }

  public static SearchViewController newInstance(KeyboardController keyboardController) {
    return new SearchViewController(keyboardController);
  }
}
