/*
 * Hands the guest's profile section to three controllers. The view controller receives the menu
 * item from the arguments in onCreate, supplies the layout, and binds, saves and restores the
 * view's state. The auth result controller is attached with the same item once the view exists and
 * detached first on teardown. The menu controller handles the options, and the fragment falls back
 * to super when it declines an item.
 */
package mobi.garlavel.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.Unbinder
import javax.inject.Inject
import mobi.garlavel.main.MenuFragment
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.profile.stub.ProfileStubAuthResultController
import mobi.garlavel.profile.stub.ProfileStubController
import mobi.garlavel.profile.stub.ProfileStubMenuController

/**
 * A guest's profile section: the stub that asks them to sign in (its body is the
 * ProfileStubController) and the menu's support and settings; once signed in, the menu item it was
 * opened for opens again.
 */
class ProfileStubFragment : MenuFragment() {

    @Inject
    lateinit var profileStubMenuController: ProfileStubMenuController

    @Inject
    lateinit var profileStubViewController: ProfileStubController

    @Inject
    lateinit var profileStubAuthResultController: ProfileStubAuthResultController

    lateinit var glider: View

    private var unbinder: Unbinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The item is read in onCreate, before layoutId and attachWithParams use it; it is null
        // when none was passed or the arguments are missing.
        profileStubViewController.menuItem = arguments?.getSerializable(MENU_ITEM) as MainMenuItem?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout comes from the view controller, so this fragment has no layout of its own.
        val view = inflater.inflate(profileStubViewController.layoutId, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileStubViewController.onViewBound(view)
        // State is restored only when the fragment is recreated, after the view has been bound.
        savedInstanceState?.let { profileStubViewController.onRestoreState(it) }
        profileStubAuthResultController.attachWithParams(profileStubViewController.menuItem)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        profileStubViewController.onSaveState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        profileStubMenuController.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The parent sees an item only when the menu controller returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        profileStubMenuController.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)

    override fun onDestroyView() {
        // The controllers let go before super, and the views are unbound last.
        profileStubAuthResultController.detach()
        profileStubViewController.onDestroyView()
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    companion object {
        private const val MENU_ITEM = "ProfileStubFragment.MENU_ITEM"

        @JvmStatic
        fun newInstance(menuItem: MainMenuItem?) = ProfileStubFragment().apply {
            arguments = Bundle().apply { putSerializable(MENU_ITEM, menuItem) }
        }
    }
}
