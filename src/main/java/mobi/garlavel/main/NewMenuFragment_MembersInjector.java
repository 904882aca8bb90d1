/*
 * Fills a NewMenuFragment's injected properties from seven providers. The constructor, or create,
 * keeps them, and each injectMembers call asks each provider once. The two NewToolbarFragment
 * properties are written first, through that class's injector, then the five lateinit properties
 * declared here through the static methods below. Each of those methods only assigns one
 * property's backing field. Unlike MenuFragment's injector, this one has no layout or double-back
 * provider, because the toolbar layout is a resource fixed in the class.
 */
package mobi.garlavel.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewMenuFragment_MembersInjector implements MembersInjector<NewMenuFragment> {
  // Supplies the base toolbarController that onViewCreated and onDestroyView hand to the
  // navigation proxy.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  // The bound implementation decides what attaching the toolbar does:
  // MenuNavigationControllerProxy passes it to the menu, NonMenuNavigationControllerProxy ignores
  // it.
  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  private final Provider<NewSectionNamesCriterion> mNewSectionNamesCriterionProvider;

  // Supplies the extension that getDefaultToolbarDecoration adds, so it must be set before the
  // decoration is built.
  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  public NewMenuFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> mNewSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.featuredCollectiveTabsInMenuCriterionProvider = featuredCollectiveTabsInMenuCriterionProvider;
    this.mNewSectionNamesCriterionProvider = mNewSectionNamesCriterionProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
  }

  // Takes the same parameters in the same order as the constructor and only forwards them; no
  // provider is asked yet.
  public static MembersInjector<NewMenuFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> mNewSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider) {
    return new NewMenuFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, mNewSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider);
  }

  @Override
  public void injectMembers(NewMenuFragment instance) {
    // The base class's properties come first, through NewToolbarFragment's injector, and the ones
    // declared in NewMenuFragment follow.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Each of these calls only assigns a field, so none of them reads another's result.
    injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    injectMNewSectionNamesCriterion(instance, mNewSectionNamesCriterionProvider.get());
    injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
  }

  // The signature names the Kotlin property whose backing field this method writes; a lateinit var
  // exposes that field to Java.
  @InjectedFieldSignature("mobi.garlavel.main.NewMenuFragment.navigationControllerProxy")
  public static void injectNavigationControllerProxy(NewMenuFragment instance,
      NavigationControllerProxy navigationControllerProxy) {
    instance.navigationControllerProxy = navigationControllerProxy;
  }

  @InjectedFieldSignature("mobi.garlavel.main.NewMenuFragment.popupQueuePresenter")
  public static void injectPopupQueuePresenter(NewMenuFragment instance,
      PopupQueuePresenter popupQueuePresenter) {
    instance.popupQueuePresenter = popupQueuePresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.main.NewMenuFragment.featuredCollectiveTabsInMenuCriterion")
  public static void injectFeaturedCollectiveTabsInMenuCriterion(NewMenuFragment instance,
      FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsInMenuCriterion) {
    instance.featuredCollectiveTabsInMenuCriterion = featuredCollectiveTabsInMenuCriterion;
  }

  // The instance's property is named mNewSectionNamesCriterion, and the method name follows that
  // name.
  @InjectedFieldSignature("mobi.garlavel.main.NewMenuFragment.mNewSectionNamesCriterion")
  public static void injectMNewSectionNamesCriterion(NewMenuFragment instance,
      NewSectionNamesCriterion mNewSectionNamesCriterion) {
    instance.mNewSectionNamesCriterion = mNewSectionNamesCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.main.NewMenuFragment.menuBadgeToolbarController")
  public static void injectMenuBadgeToolbarController(NewMenuFragment instance,
      MenuBadgeToolbarController menuBadgeToolbarController) {
    instance.menuBadgeToolbarController = menuBadgeToolbarController;
  }
}
