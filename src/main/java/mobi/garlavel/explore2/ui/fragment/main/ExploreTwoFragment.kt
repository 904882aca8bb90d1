/*
 * Hosts the explore section inside the toolbar fragment framework: it injects itself, sets a
 * main-menu toolbar, inflates its layout and hands the view, its arguments and its saved state to
 * the presenter, which does the rest. The presenter is attached in onViewCreated and detached in
 * onDestroyView, and the toolbar controller is attached to the navigation proxy over the same
 * span. Saving state and back presses reach the presenter only while a view exists.
 */
package mobi.garlavel.explore2.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.explore2.di.ExploreTwoInjector
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState

/**
 * The main menu's explore section: the search field over the explore feed, which gives way to the
 * search results while the field has the focus (ExploreTwoPresenter).
 */
class ExploreTwoFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: ExploreTwoPresenter

    @Inject
    lateinit var navigationControllerProxy: NavigationControllerProxy

    override fun inject(activityComponent: Any) {
        ExploreTwoInjector.inject(this)
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration()
            .state(ToolbarState.MENU)
            .customLayoutRes(R.layout.toolbar_main_menu)
            .title(getString(R.string.main_menu_explore))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_explore_two, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached only when it has a toolbar, but onDestroyView detaches it
        // either way.
        if (toolbarController.toolbar != null) {
            navigationControllerProxy.attachToolbarController(toolbarController)
        }
        // Missing arguments become an empty Bundle, so the presenter never receives null.
        presenter.attach(view, arguments ?: Bundle())
        // Restoring follows attach; savedInstanceState is null on first creation.
        presenter.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run after the view is gone, so the presenter is asked only while
        // attached.
        if (view != null) {
            presenter.onSaveInstanceState(outState)
        }
    }

    /**
     * Without a view the back press is reported as not handled.
     */
    override fun onBackPressed(): Boolean = view != null && presenter.onBackPressed()

    override fun onDestroyView() {
        // The presenter detaches before the toolbar controller and before super tears the view
        // down.
        presenter.detach()
        navigationControllerProxy.detachToolbarController(toolbarController)
        super.onDestroyView()
    }
}
