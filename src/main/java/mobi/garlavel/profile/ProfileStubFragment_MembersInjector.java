/*
 * Sets up a ProfileStubFragment by keeping one Provider per injected field; injectMembers reads
 * each provider once and stores the value in the fragment. The first seven values go to fields
 * inherited from NewToolbarFragment and NewMenuFragment, through those injectors' public static
 * setters. The last seven go to fields declared on ProfileStubFragment, written by the static
 * methods of this class. The constructor and create share one parameter order, and injectMembers
 * writes the fields in that order, ending with the toolbar layout resource id.
 */
package mobi.garlavel.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.profile.stub.ProfileStubAuthResultController;
import mobi.garlavel.profile.stub.ProfileStubMenuController;
import mobi.garlavel.profile.stub.SocialAuthProfileStubViewController;

@DaggerGenerated
public final class ProfileStubFragment_MembersInjector implements MembersInjector<ProfileStubFragment> {
  /**
   * Providers for the two NewToolbarFragment fields.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  /**
   * Providers for the five NewMenuFragment fields, down to menuBadgeToolbarControllerProvider.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  /**
   * Providers for the seven fields declared on ProfileStubFragment itself, ending with
   * toolbarLayoutResProvider.
   */
  private final Provider<ProfileStubMenuController> profileStubMenuControllerProvider;

  /**
   * Feeds the fragment's profileStubViewController field; the provider and field names differ, but
   * the type is SocialAuthProfileStubViewController.
   */
  private final Provider<SocialAuthProfileStubViewController> socialAuthProfileStubViewControllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Typed by the interface, so whatever implementation the binding supplies is stored as is.
   */
  private final Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarControllerProvider;

  private final Provider<ProfileStubAuthResultController> profileStubAuthResultControllerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  /**
   * Boxed layout resource id that is unboxed when passed to injectToolbarLayoutRes, so a null from
   * this provider throws NullPointerException there.
   */
  private final Provider<Integer> toolbarLayoutResProvider;

  /**
   * Stores the fourteen providers without calling any of them; every lookup happens later, in
   * injectMembers.
   */
  public ProfileStubFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<ProfileStubMenuController> profileStubMenuControllerProvider,
      Provider<SocialAuthProfileStubViewController> socialAuthProfileStubViewControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarControllerProvider,
      Provider<ProfileStubAuthResultController> profileStubAuthResultControllerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider, Provider<Integer> toolbarLayoutResProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.featuredCollectiveTabsInMenuCriterionProvider = featuredCollectiveTabsInMenuCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.profileStubMenuControllerProvider = profileStubMenuControllerProvider;
    this.socialAuthProfileStubViewControllerProvider = socialAuthProfileStubViewControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.featuredCollectiveTabsToolbarControllerProvider = featuredCollectiveTabsToolbarControllerProvider;
    this.profileStubAuthResultControllerProvider = profileStubAuthResultControllerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.toolbarLayoutResProvider = toolbarLayoutResProvider;
  }

  /**
   * Walks the fields from the top of the class hierarchy down: toolbar, then menu, then the stub
   * fragment's own. Every provider is asked once per call. An exception from any provider leaves
   * the fields after it unset, while those before it stay assigned.
   */
  @Override
  public void injectMembers(ProfileStubFragment instance) {
    // Inherited toolbar fields come first.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Then the five menu fields, including the two criterion objects read from their providers.
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, newSectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // From here on, the fields belong to ProfileStubFragment and are written by this class's own
    // setters.
    injectProfileStubMenuController(instance, profileStubMenuControllerProvider.get());
    injectProfileStubViewController(instance, socialAuthProfileStubViewControllerProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectFeaturedCollectiveTabsToolbarController(instance, featuredCollectiveTabsToolbarControllerProvider.get());
    injectProfileStubAuthResultController(instance, profileStubAuthResultControllerProvider.get());
    injectInnerAnalytic(instance, innerAnalyticProvider.get());
    // The int parameter unboxes the provider's Integer at this call, so this step fails on a null
    // value; it runs after every other field is already set.
    injectToolbarLayoutRes(instance, toolbarLayoutResProvider.get());
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor and wraps them in a new
   * injector on each call.
   */
  public static MembersInjector<ProfileStubFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<ProfileStubMenuController> profileStubMenuControllerProvider,
      Provider<SocialAuthProfileStubViewController> socialAuthProfileStubViewControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarControllerProvider,
      Provider<ProfileStubAuthResultController> profileStubAuthResultControllerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider, Provider<Integer> toolbarLayoutResProvider) {
    return new ProfileStubFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, profileStubMenuControllerProvider, socialAuthProfileStubViewControllerProvider, keyboardControllerProvider, featuredCollectiveTabsToolbarControllerProvider, profileStubAuthResultControllerProvider, innerAnalyticProvider, toolbarLayoutResProvider);
  }

  /**
   * Each static setter below writes one ProfileStubFragment field directly, which only compiles
   * while that field is not private; the annotation records the fully qualified field it targets.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.featuredCollectiveTabsToolbarController")
  public static void injectFeaturedCollectiveTabsToolbarController(ProfileStubFragment instance,
      IFeaturedCollectiveTabsToolbarController featuredCollectiveTabsToolbarController) {
    instance.featuredCollectiveTabsToolbarController = featuredCollectiveTabsToolbarController;
  }

  /**
   * Stores the analytics object as given; null is not checked.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.innerAnalytic")
  public static void injectInnerAnalytic(ProfileStubFragment instance, InnerAnalytic innerAnalytic) {
    instance.innerAnalytic = innerAnalytic;
  }

  /**
   * Assigns the keyboard controller, replacing any value already on the fragment.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.keyboardController")
  public static void injectKeyboardController(ProfileStubFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  /**
   * Stores the auth result controller; injectMembers calls this fifth among the fragment's own
   * fields.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.profileStubAuthResultController")
  public static void injectProfileStubAuthResultController(ProfileStubFragment instance,
      ProfileStubAuthResultController profileStubAuthResultController) {
    instance.profileStubAuthResultController = profileStubAuthResultController;
  }

  /**
   * First of the fragment's own fields to be written by injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.profileStubMenuController")
  public static void injectProfileStubMenuController(ProfileStubFragment instance,
      ProfileStubMenuController profileStubMenuController) {
    instance.profileStubMenuController = profileStubMenuController;
  }

  /**
   * Targets the field profileStubViewController, but the value's type is the social-auth variant,
   * so any other caller must pass that type.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.profileStubViewController")
  public static void injectProfileStubViewController(ProfileStubFragment instance,
      SocialAuthProfileStubViewController profileStubViewController) {
    instance.profileStubViewController = profileStubViewController;
  }

  /**
   * The qualifier marks which int binding is meant; the value arrives already unboxed, so this
   * method cannot receive null.
   */
  @Named("toolbarLayout")
  @InjectedFieldSignature("mobi.garlavel.profile.ProfileStubFragment.toolbarLayoutRes")
  public static void injectToolbarLayoutRes(ProfileStubFragment instance, int toolbarLayoutRes) {
    instance.toolbarLayoutRes = toolbarLayoutRes;
  }
}
