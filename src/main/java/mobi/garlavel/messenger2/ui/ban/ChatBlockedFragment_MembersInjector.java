/*
 * Fills the injected fields of an existing ChatBlockedFragment for Dagger. The constructor stores
 * eight providers. injectMembers resolves each one once and writes its value into the fragment
 * through static helpers. The first seven go through the NewToolbarFragment and NewMenuFragment
 * injectors, which accept this instance. The last one, the ChatBlockedPresenter, goes through this
 * class's own injectPresenter. The fragment is created elsewhere, and this injector only sets its
 * fields, so it must run before the fragment reads any of them.
 */
package mobi.garlavel.messenger2.ui.ban;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;

@DaggerGenerated
public final class ChatBlockedFragment_MembersInjector implements MembersInjector<ChatBlockedFragment> {
  /**
   * The first seven providers serve fields handled by the toolbar and menu injectors. Only
   * chatBlockedPresenterProvider serves a field of ChatBlockedFragment itself.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<ChatBlockedPresenter> chatBlockedPresenterProvider;

  /**
   * The parameter order matches the order of the injection steps in injectMembers, and create
   * passes its arguments through unchanged.
   */
  public ChatBlockedFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<ChatBlockedPresenter> chatBlockedPresenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.featuredCollectiveTabsInMenuCriterionProvider = featuredCollectiveTabsInMenuCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.chatBlockedPresenterProvider = chatBlockedPresenterProvider;
  }

  /**
   * Each call resolves every provider afresh. Calling it twice on one fragment can therefore
   * replace the fields with new objects, depending on how the providers are bound.
   */
  @Override
  public void injectMembers(ChatBlockedFragment instance) {
    // The toolbar controller and view-state holder are written first, followed by the menu-level
    // fields. The fragment's own presenter comes last.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // These five writes use the NewMenuFragment injector's helpers, so any field renamed there
    // must be renamed in those helpers too.
    NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, featuredCollectiveTabsInMenuCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, newSectionNamesCriterionProvider.get());
    NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // The presenter is set after every inherited field, so by the time it is assigned the fragment
    // already holds its toolbar and navigation collaborators.
    injectPresenter(instance, chatBlockedPresenterProvider.get());
  }

  /**
   * The return type is the MembersInjector interface rather than the concrete class, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<ChatBlockedFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<ChatBlockedPresenter> chatBlockedPresenterProvider) {
    return new ChatBlockedFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, menuBadgeToolbarControllerProvider, chatBlockedPresenterProvider);
  }

  /**
   * The annotation records which field of ChatBlockedFragment this method writes, here its
   * presenter field.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment.presenter")
  public static void injectPresenter(ChatBlockedFragment instance,
      ChatBlockedPresenter presenter) {
    // This is a plain field assignment, so the presenter field must stay visible to this package,
    // and a null argument is stored as given.
    instance.presenter = presenter;
  }
}
