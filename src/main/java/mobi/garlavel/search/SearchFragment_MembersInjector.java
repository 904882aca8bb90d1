/*
 * Injects dependencies into a SearchFragment's fields once the fragment exists. The constructor or
 * create() captures seven providers, and injectMembers() resolves each one and writes the result
 * into the fragment. The two fields declared by the toolbar base fragment are set through that
 * class's injector. The five fields owned by SearchFragment are set through the public static
 * inject methods below, which can also be called on their own.
 */
package mobi.garlavel.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementExploreCriterion;
import mobi.garlavel.orm.RecentSearchHelper;
import mobi.garlavel.util.SnackHelper;

@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<RecentSearchHelper> recentSearchHelperProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<OpenChatAnnouncementExploreCriterion> openChatAnnouncementExploreCriterionProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  /**
   * Stores the seven providers without calling them; dependencies are fetched only when
   * injectMembers() runs, and are fetched again on every call.
   */
  public SearchFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RecentSearchHelper> recentSearchHelperProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<OpenChatAnnouncementExploreCriterion> openChatAnnouncementExploreCriterionProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<NewChatCriterion> newChatCriterionProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.recentSearchHelperProvider = recentSearchHelperProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.openChatAnnouncementExploreCriterionProvider = openChatAnnouncementExploreCriterionProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
  }

  /**
   * Every call resolves all seven providers again, so injecting the same fragment twice can
   * replace its fields with different objects if a provider is unscoped.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    // The inherited toolbar fields come first, matching Dagger's rule that supertype members are
    // injected before subtype members; the base class's own injector decides how those fields are
    // written.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // These five fields belong to SearchFragment itself. None of them is set while the constructor
    // runs, so the fragment can use them only after injectMembers() has returned.
    injectMRecentSearchHelper(instance, recentSearchHelperProvider.get());
    injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    injectMOpenChatAnnouncementExploreCriterion(instance, openChatAnnouncementExploreCriterionProvider.get());
    injectMSnackHelper(instance, snackHelperProvider.get());
    injectMNewChatCriterion(instance, newChatCriterionProvider.get());
  }

  /**
   * Returns the injector as its MembersInjector interface. The argument order must match the
   * constructor, and because all seven types differ, a mix-up fails to compile.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RecentSearchHelper> recentSearchHelperProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<OpenChatAnnouncementExploreCriterion> openChatAnnouncementExploreCriterionProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<NewChatCriterion> newChatCriterionProvider) {
    return new SearchFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, recentSearchHelperProvider, navigationControllerProxyProvider, openChatAnnouncementExploreCriterionProvider, snackHelperProvider, newChatCriterionProvider);
  }

  /**
   * Each static setter below assigns one field directly, so its target must remain non-private and
   * reachable from this package; the annotation names the exact field being written.
   */
  @InjectedFieldSignature("mobi.garlavel.search.SearchFragment.mNavigationControllerProxy")
  public static void injectMNavigationControllerProxy(SearchFragment instance,
      NavigationControllerProxy mNavigationControllerProxy) {
    instance.mNavigationControllerProxy = mNavigationControllerProxy;
  }

  /**
   * Sets only mNewChatCriterion. A null argument is stored as it is, because no check is made
   * here.
   */
  @InjectedFieldSignature("mobi.garlavel.search.SearchFragment.mNewChatCriterion")
  public static void injectMNewChatCriterion(SearchFragment instance,
      NewChatCriterion mNewChatCriterion) {
    instance.mNewChatCriterion = mNewChatCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.search.SearchFragment.mOpenChatAnnouncementExploreCriterion")
  public static void injectMOpenChatAnnouncementExploreCriterion(SearchFragment instance,
      OpenChatAnnouncementExploreCriterion mOpenChatAnnouncementExploreCriterion) {
    instance.mOpenChatAnnouncementExploreCriterion = mOpenChatAnnouncementExploreCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.search.SearchFragment.mRecentSearchHelper")
  public static void injectMRecentSearchHelper(SearchFragment instance,
      RecentSearchHelper mRecentSearchHelper) {
    instance.mRecentSearchHelper = mRecentSearchHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.search.SearchFragment.mSnackHelper")
  public static void injectMSnackHelper(SearchFragment instance, SnackHelper mSnackHelper) {
    instance.mSnackHelper = mSnackHelper;
  }
}
