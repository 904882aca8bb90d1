/*
 * Supplies ExploreTwoSearchViewModel to the injection graph. On each get it calls
 * ExploreTwoFragmentModule's provider method with the graph's fragment.
 */
package mobi.garlavel.explore2.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;

@DaggerGenerated
public final class ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory implements Factory<ExploreTwoSearchViewModel> {
  /**
   * This is the module whose provider method builds the view model.
   */
  private final ExploreTwoFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory(ExploreTwoFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExploreTwoSearchViewModel get() {
    // Each get returns the view model kept by the topmost fragment above the given one, so all
    // fragments of one screen share it.
    return provideExploreTwoSearchViewModule(module, fragmentProvider.get());
  }

  public static ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory create(ExploreTwoFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory(module, fragmentProvider);
  }

  public static ExploreTwoSearchViewModel provideExploreTwoSearchViewModule(ExploreTwoFragmentModule instance, Fragment fragment) {
    // Throws a NullPointerException instead of passing on a null from the module's method.
    return Preconditions.checkNotNullFromProvides(instance.provideExploreTwoSearchViewModule(fragment));
  }
}
