/*
 * Supplies a FragmentManager to the graph by passing the fragment from its only provider to
 * ExploreTwoModule.INSTANCE.provideFragmentManager and rejecting a null result with
 * NullPointerException. Nothing is cached here: each get() resolves the fragment and asks the
 * module again.
 */
package mobi.garlavel.explore2.ui.fragment.main.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreTwoModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<Fragment> fragmentProvider;

  public ExploreTwoModule_ProvideFragmentManagerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(fragmentProvider.get());
  }

  public static ExploreTwoModule_ProvideFragmentManagerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ExploreTwoModule_ProvideFragmentManagerFactory(fragmentProvider);
  }

  /**
   * DaggerExploreSearchTabsComponent calls this static form directly with its stored fragment,
   * without using a provider.
   */
  public static FragmentManager provideFragmentManager(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(ExploreTwoModule.INSTANCE.provideFragmentManager(fragment));
  }
}
