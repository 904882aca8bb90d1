/*
 * Dagger factory for ParentViewFocusPresenter, which needs both a KeyboardController and a
 * FragmentAppearedProvider. get() resolves the two providers in constructor order, keyboard first,
 * and hands them to newInstance, which calls the constructor directly, so a new presenter is built
 * on every get() call. create() wires the providers without resolving them.
 */
package mobi.garlavel.social.auth.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.main.FragmentAppearedProvider;

@DaggerGenerated
public final class ParentViewFocusPresenter_Factory implements Factory<ParentViewFocusPresenter> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Despite its name, this holds a javax Provider that supplies FragmentAppearedProvider
   * instances, not a FragmentAppearedProvider itself.
   */
  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  public ParentViewFocusPresenter_Factory(
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
  }

  @Override
  public ParentViewFocusPresenter get() {
    return newInstance(keyboardControllerProvider.get(), fragmentAppearedProvider.get());
  }

  public static ParentViewFocusPresenter_Factory create(
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider) {
    return new ParentViewFocusPresenter_Factory(keyboardControllerProvider, fragmentAppearedProvider);
  }

  public static ParentViewFocusPresenter newInstance(KeyboardController keyboardController,
      FragmentAppearedProvider fragmentAppearedProvider) {
    return new ParentViewFocusPresenter(keyboardController, fragmentAppearedProvider);
  }
}
