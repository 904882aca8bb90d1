/*
 * Sections built on NewToolbarFragment get the same lifecycle wiring as MenuFragment, but the
 * toolbar layout is fixed to R.layout.toolbar_main_menu instead of being injected. onViewCreated
 * passes the toolbar controller to the navigation proxy when a toolbar exists and attaches the
 * popup queue with the arguments or an empty bundle. onDestroyView releases both before the base
 * teardown.
 */
package mobi.garlavel.main

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController
import mobi.garlavel.popup.PopupQueuePresenter

/**
 * The newer base of the main menu's sections, as [MenuFragment] on [NewToolbarFragment]: the
 * toolbar's menu button is shared with the main screen's menu while the view exists and the
 * section's popups queue up while it is shown.
 */
abstract class NewMenuFragment : NewToolbarFragment() {

    /**
     * lateinit: reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationControllerProxy: NavigationControllerProxy

    @Inject
    lateinit var popupQueuePresenter: PopupQueuePresenter

    @Inject
    lateinit var featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion

    @Inject
    lateinit var mNewSectionNamesCriterion: NewSectionNamesCriterion

    @Inject
    lateinit var menuBadgeToolbarController: MenuBadgeToolbarController

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration()
            .state(ToolbarState.MENU)
            .customLayoutRes(R.layout.toolbar_main_menu)
            .addToolbarExtension(menuBadgeToolbarController)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach happens only with a toolbar, while onDestroyView detaches either way.
        if (toolbarController.toolbar != null) {
            navigationControllerProxy.attachToolbarController(toolbarController)
        }
        // arguments is null for a fragment created without them; Bundle.EMPTY keeps the
        // presenter's bundle non-null.
        popupQueuePresenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        // Reverse order of onViewCreated, before the base's own teardown.
        popupQueuePresenter.detach()
        navigationControllerProxy.detachToolbarController(toolbarController)
        super.onDestroyView()
    }
}
