/*
 * Builds ExploreTwoSearchTabsPresenter instances from eight providers. get() resolves six of them
 * immediately and passes the search-tabs and search view models as Lazy handles, so those two are
 * resolved only when the presenter first calls get() on them. Each get() constructs a new
 * presenter, and no instance is cached here. The static newInstance() performs the same
 * construction from values already resolved. create() is a static alternative to the constructor
 * that only stores the providers.
 */
package mobi.garlavel.explore2.ui.fragment.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.rest.RequestErrorConsumer;

@DaggerGenerated
public final class ExploreTwoSearchTabsPresenter_Factory implements Factory<ExploreTwoSearchTabsPresenter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  /**
   * Only this provider and searchViewModelProvider reach the presenter wrapped in Lazy. The other
   * six are resolved on every get().
   */
  private final Provider<ExploreTwoSearchTabsViewModel> searchTabsViewModelProvider;

  private final Provider<ExploreTwoElementsValidator> elementsValidatorProvider;

  private final Provider<ExploreTwoSearchViewModel> searchViewModelProvider;

  private final Provider<ExploreDeeplinkNavigator> deeplinkNavigatorProvider;

  public ExploreTwoSearchTabsPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<ExploreTwoSearchTabsViewModel> searchTabsViewModelProvider,
      Provider<ExploreTwoElementsValidator> elementsValidatorProvider,
      Provider<ExploreTwoSearchViewModel> searchViewModelProvider,
      Provider<ExploreDeeplinkNavigator> deeplinkNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.searchTabsViewModelProvider = searchTabsViewModelProvider;
    this.elementsValidatorProvider = elementsValidatorProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
  }

  @Override
  public ExploreTwoSearchTabsPresenter get() {
    // The argument order must match newInstance and the presenter constructor: fragment, fragment
    // manager, report helper, error consumer, search-tabs Lazy, validator, search Lazy, deeplink
    // navigator. Swapping the two Lazy arguments would not compile because their type parameters
    // differ.
    return newInstance(fragmentProvider.get(), fragmentManagerProvider.get(), reportHelperProvider.get(), requestErrorConsumerProvider.get(), DoubleCheck.lazy(searchTabsViewModelProvider), elementsValidatorProvider.get(), DoubleCheck.lazy(searchViewModelProvider), deeplinkNavigatorProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the providers in the same order and resolves
   * none of them.
   */
  public static ExploreTwoSearchTabsPresenter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<ExploreTwoSearchTabsViewModel> searchTabsViewModelProvider,
      Provider<ExploreTwoElementsValidator> elementsValidatorProvider,
      Provider<ExploreTwoSearchViewModel> searchViewModelProvider,
      Provider<ExploreDeeplinkNavigator> deeplinkNavigatorProvider) {
    return new ExploreTwoSearchTabsPresenter_Factory(fragmentProvider, fragmentManagerProvider, reportHelperProvider, requestErrorConsumerProvider, searchTabsViewModelProvider, elementsValidatorProvider, searchViewModelProvider, deeplinkNavigatorProvider);
  }

  /**
   * No null check is applied here, unlike the module-backed factories, because a constructor call
   * cannot return null. DaggerExploreSearchTabsComponent does not use this method; it calls the
   * presenter constructor itself with its own arguments.
   */
  public static ExploreTwoSearchTabsPresenter newInstance(Fragment fragment,
      FragmentManager fragmentManager, ReportHelper reportHelper,
      RequestErrorConsumer requestErrorConsumer,
      Lazy<ExploreTwoSearchTabsViewModel> searchTabsViewModel,
      ExploreTwoElementsValidator elementsValidator,
      Lazy<ExploreTwoSearchViewModel> searchViewModel,
      ExploreDeeplinkNavigator deeplinkNavigator) {
    return new ExploreTwoSearchTabsPresenter(fragment, fragmentManager, reportHelper, requestErrorConsumer, searchTabsViewModel, elementsValidator, searchViewModel, deeplinkNavigator);
  }
}
