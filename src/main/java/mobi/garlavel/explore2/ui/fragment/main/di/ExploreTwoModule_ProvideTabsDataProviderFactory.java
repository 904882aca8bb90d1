/*
 * Supplies a TabsDataProvider through ExploreTwoModule.INSTANCE.provideTabsDataProvider, passing
 * the fragment resolved eagerly and the tabs and search-tabs view models as Lazy handles. Because
 * both view models are passed as Lazy handles, neither is resolved while the TabsDataProvider is
 * built. Each one is resolved on the first get() of its handle, if that ever happens. The
 * constructor and create() only store the three providers.
 */
package mobi.garlavel.explore2.ui.fragment.main.di;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.fragment.element.TabsDataProvider;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel;
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel;

@DaggerGenerated
public final class ExploreTwoModule_ProvideTabsDataProviderFactory implements Factory<TabsDataProvider> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ExploreTwoTabsViewModel> tabsViewModelProvider;

  private final Provider<ExploreTwoSearchTabsViewModel> searchTabsViewModelProvider;

  public ExploreTwoModule_ProvideTabsDataProviderFactory(Provider<Fragment> fragmentProvider,
      Provider<ExploreTwoTabsViewModel> tabsViewModelProvider,
      Provider<ExploreTwoSearchTabsViewModel> searchTabsViewModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.tabsViewModelProvider = tabsViewModelProvider;
    this.searchTabsViewModelProvider = searchTabsViewModelProvider;
  }

  @Override
  public TabsDataProvider get() {
    // New Lazy wrappers are built on every call, so a view model resolved for one TabsDataProvider
    // is not carried to the next through these wrappers. Whether the same instance comes back
    // depends on the underlying provider.
    return provideTabsDataProvider(fragmentProvider.get(), DoubleCheck.lazy(tabsViewModelProvider), DoubleCheck.lazy(searchTabsViewModelProvider));
  }

  public static ExploreTwoModule_ProvideTabsDataProviderFactory create(
      Provider<Fragment> fragmentProvider, Provider<ExploreTwoTabsViewModel> tabsViewModelProvider,
      Provider<ExploreTwoSearchTabsViewModel> searchTabsViewModelProvider) {
    return new ExploreTwoModule_ProvideTabsDataProviderFactory(fragmentProvider, tabsViewModelProvider, searchTabsViewModelProvider);
  }

  /**
   * Static form for callers that already hold the fragment and the Lazy handles. A null from the
   * module method throws NullPointerException.
   */
  public static TabsDataProvider provideTabsDataProvider(Fragment fragment,
      Lazy<ExploreTwoTabsViewModel> tabsViewModel,
      Lazy<ExploreTwoSearchTabsViewModel> searchTabsViewModel) {
    return Preconditions.checkNotNullFromProvides(ExploreTwoModule.INSTANCE.provideTabsDataProvider(fragment, tabsViewModel, searchTabsViewModel));
  }
}
