/*
 * Injects an ExploreTwoSearchTabsFragment, with one component built per fragment instance. The
 * nested factory checks the dependencies and the fragment for null, then builds a component with a
 * new ExploreTwoFragmentModule. The constructor stores both arguments and, in initialize(), wraps
 * the fragment in a provider from which the two view-model providers are built. inject() then
 * builds a presenter and writes it, together with the keyboard controller from dependencies, into
 * the fragment's fields. The Gson, deeplink navigator and keyboard controller all come from
 * dependencies, and a null value for any of them throws NullPointerException.
 */
package mobi.garlavel.explore2.ui.fragment.search.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.explore2.di.ExploreTwoFragmentModule;
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory;
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory;
import mobi.garlavel.explore2.ui.fragment.main.di.ExploreTwoModule_ProvideFragmentManagerFactory;
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment;
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment_MembersInjector;
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsPresenter;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.rest.RestErrorsConsumer;

@DaggerGenerated
public final class DaggerExploreSearchTabsComponent implements ExploreSearchTabsComponent {
  private final ExploreSearchTabsDependencies dependencies;

  private final Fragment fragment;

  private final DaggerExploreSearchTabsComponent self = this;

  /**
   * The provider fields below are assigned only in initialize(), which the constructor runs, so
   * they are set before any inject() call can use them.
   */
  private Provider<Fragment> fragmentProvider;

  private Provider<ExploreTwoSearchTabsViewModel> searchTabsViewModelProvider;

  private Provider<ExploreTwoSearchViewModel> searchViewModelProvider;

  private DaggerExploreSearchTabsComponent(ExploreTwoFragmentModule exploreTwoFragmentModuleParam,
      ExploreSearchTabsDependencies dependenciesParam, Fragment fragmentParam) {
    this.fragment=fragmentParam;
    this.dependencies=dependenciesParam;
    initialize(exploreTwoFragmentModuleParam, dependenciesParam, fragmentParam);

  }

  public static ExploreSearchTabsComponent.Factory factory() {
    return new ExploreSearchTabsComponentFactory();
  }

  private ExploreTwoSearchTabsPresenter createPresenter() {
    // A new presenter, ReportHelper, validator and error consumer are built on every call. The two
    // view models stay behind Lazy handles until the presenter asks for them.
    return new ExploreTwoSearchTabsPresenter(fragment, provideFragmentManager(), new ReportHelper(), createRequestErrorConsumer(), DoubleCheck.lazy(searchTabsViewModelProvider), new ExploreTwoElementsValidator(), DoubleCheck.lazy(searchViewModelProvider), Preconditions.checkNotNullFromComponent(dependencies.getExploreDeeplinkNavigator()));
  }

  private void initialize(final ExploreTwoFragmentModule exploreTwoFragmentModuleParam,
      final ExploreSearchTabsDependencies dependenciesParam, final Fragment fragmentParam) {
    // Both view-model providers take this same fragment provider, so both resolve against the
    // fragment passed to create().
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.searchTabsViewModelProvider = ExploreTwoFragmentModule_ProvideExploreTwoSearchTabsViewModuleFactory.create(exploreTwoFragmentModuleParam, fragmentProvider);
    this.searchViewModelProvider = ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory.create(exploreTwoFragmentModuleParam, fragmentProvider);
  }

  private FragmentManager provideFragmentManager() {
    // Goes through the static module call with the stored fragment rather than a provider, and
    // asks the module again on each call.
    return ExploreTwoModule_ProvideFragmentManagerFactory.provideFragmentManager(fragment);
  }

  /**
   * Built anew on each call. A null Gson from dependencies throws
   * NullPointerException.
   */
  private RequestErrorConsumer createRequestErrorConsumer() {
    return new RestErrorsConsumer(Preconditions.checkNotNullFromComponent(dependencies.getGson()));
  }

  private ExploreTwoSearchTabsFragment injectExploreTwoSearchTabsFragment(
      ExploreTwoSearchTabsFragment instance) {
    // The presenter is assigned before the keyboard controller is fetched. If
    // getKeyboardController() returns null, the presenter is already set on the fragment when the
    // NullPointerException is thrown.
    ExploreTwoSearchTabsFragment_MembersInjector.injectPresenter(instance, createPresenter());
    ExploreTwoSearchTabsFragment_MembersInjector.injectKeyboardController(instance, Preconditions.checkNotNullFromComponent(dependencies.getKeyboardController()));
    return instance;
  }

  @Override
  public void inject(ExploreTwoSearchTabsFragment fragment) {
    injectExploreTwoSearchTabsFragment(fragment);
  }

  private static final class ExploreSearchTabsComponentFactory implements ExploreSearchTabsComponent.Factory {
    @Override
    public ExploreSearchTabsComponent create(ExploreSearchTabsDependencies dependencies,
        Fragment fragment) {
      // Both checks run before construction, so a null argument fails here rather than later
      // inside initialize() or inject().
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(fragment);
      return new DaggerExploreSearchTabsComponent(new ExploreTwoFragmentModule(), dependencies, fragment);
    }
  }
}
