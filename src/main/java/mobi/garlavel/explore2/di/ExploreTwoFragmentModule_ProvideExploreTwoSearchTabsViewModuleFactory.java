/*
 * Supplies ExploreTwoSearchTabsViewModel to the injection graph. On every get it calls
 * ExploreTwoFragmentModule's provider method with the current fragment.
 */
package mobi.garlavel.explore2.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel;

@DaggerGenerated
public final class ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory implements Factory<ExploreTwoSearchTabsViewModel> {
  private final ExploreTwoFragmentModule module;

  /**
   * The fragment is read anew on each get, so the view model follows whichever fragment the graph
   * holds at that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  public ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory(ExploreTwoFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExploreTwoSearchTabsViewModel get() {
    // Nothing is cached here; repeated gets share one view model only because ViewModelProvider
    // keeps it in the owning search tabs fragment's store.
    return provideExploreTwoSearchTabsViewModule(module, fragmentProvider.get());
  }

  public static ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory create(ExploreTwoFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory(module, fragmentProvider);
  }

  public static ExploreTwoSearchTabsViewModel provideExploreTwoSearchTabsViewModule(ExploreTwoFragmentModule instance, Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method hands back
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideExploreTwoSearchTabsViewModule(fragment));
  }
}
