/*
 * Builds FragmentCreatorsProvider objects for Dagger from providers of the non-menu, menu and auth
 * fragment creators. The constructor only stores the providers. Each get resolves all three and
 * passes them to newInstance, which calls the FragmentCreatorsProvider constructor.
 */
package mobi.garlavel.main.menu.navigation.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthFragmentCreator;

@DaggerGenerated
public final class FragmentCreatorsProvider_Factory implements Factory<FragmentCreatorsProvider> {
  private final Provider<NonMenuFragmentCreator> nonMenuCreatorProvider;

  private final Provider<MenuFragmentCreator> menuCreatorProvider;

  private final Provider<AuthFragmentCreator> authCreatorProvider;

  public FragmentCreatorsProvider_Factory(Provider<NonMenuFragmentCreator> nonMenuCreatorProvider,
      Provider<MenuFragmentCreator> menuCreatorProvider,
      Provider<AuthFragmentCreator> authCreatorProvider) {
    this.nonMenuCreatorProvider = nonMenuCreatorProvider;
    this.menuCreatorProvider = menuCreatorProvider;
    this.authCreatorProvider = authCreatorProvider;
  }

  @Override
  public FragmentCreatorsProvider get() {
    // Providers are read in constructor order (non-menu, menu, auth) on every call, so a provider
    // that is not scoped yields a new creator each time.
    return newInstance(nonMenuCreatorProvider.get(), menuCreatorProvider.get(), authCreatorProvider.get());
  }

  public static FragmentCreatorsProvider_Factory create(
      Provider<NonMenuFragmentCreator> nonMenuCreatorProvider,
      Provider<MenuFragmentCreator> menuCreatorProvider,
      Provider<AuthFragmentCreator> authCreatorProvider) {
    // Only stores the providers; none of them is called until get.
    return new FragmentCreatorsProvider_Factory(nonMenuCreatorProvider, menuCreatorProvider, authCreatorProvider);
  }

  public static FragmentCreatorsProvider newInstance(NonMenuFragmentCreator nonMenuCreator,
      MenuFragmentCreator menuCreator, AuthFragmentCreator authCreator) {
    return new FragmentCreatorsProvider(nonMenuCreator, menuCreator, authCreator);
  }
}
