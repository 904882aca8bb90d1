/*
 * Fills the presenter and keyboardController fields of an ExploreTwoSearchTabsFragment.
 * injectMembers() resolves one value from each stored provider and writes it through the static
 * setters. Those setters assign the fields directly, so the fields must be visible within the
 * package and cannot be private. DaggerExploreSearchTabsComponent calls the static setters on
 * their own and supplies the values itself.
 */
package mobi.garlavel.explore2.ui.fragment.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;

@DaggerGenerated
public final class ExploreTwoSearchTabsFragment_MembersInjector implements MembersInjector<ExploreTwoSearchTabsFragment> {
  private final Provider<ExploreTwoSearchTabsPresenter> presenterProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public ExploreTwoSearchTabsFragment_MembersInjector(
      Provider<ExploreTwoSearchTabsPresenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  public static MembersInjector<ExploreTwoSearchTabsFragment> create(
      Provider<ExploreTwoSearchTabsPresenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new ExploreTwoSearchTabsFragment_MembersInjector(presenterProvider, keyboardControllerProvider);
  }

  @Override
  public void injectMembers(ExploreTwoSearchTabsFragment instance) {
    // The presenter is set before the keyboard controller. Each injectMembers() call asks the
    // providers again, so injecting the same fragment twice overwrites both fields.
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment.presenter")
  public static void injectPresenter(ExploreTwoSearchTabsFragment instance,
      ExploreTwoSearchTabsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment.keyboardController")
  public static void injectKeyboardController(ExploreTwoSearchTabsFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }
}
