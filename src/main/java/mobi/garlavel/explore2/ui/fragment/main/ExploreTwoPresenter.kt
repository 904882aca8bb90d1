/*
 * Coordinates the explore screen's two child fragments, a feed and a search fragment stacked in
 * one container, and switches between them as the search field gains focus or search is left. On
 * attach it hands the view to ExploreTwoSearchFieldPresenter and installs a callback, adds both
 * fragments if either tag is missing, then shows or hides the search field and sets the content
 * layout behaviour from feature flags. Gaining focus marks search active and brings the search
 * fragment to the front. The callback and a back press while the glider is hiding reset to the
 * feed. The search-active flag is carried through the saved instance state bundle.
 */
package mobi.garlavel.explore2.ui.fragment.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.extras.glider.Glider
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion
import mobi.garlavel.explore2.ui.behavior.ExploreTwoDefaultElementsFeedBehavior
import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment
import mobi.garlavel.view.EditTextEx

class ExploreTwoPresenter @Inject constructor(
    @Named(value = "CHILD_FRAGMENT_MANAGER") private val fragmentManager: FragmentManager,
    private val featuresHelper: GarlaVelAppFeaturesHelper,
    private val exploreCriterion: ExploreTwoCriterion,
    private val searchPresenter: ExploreTwoSearchFieldPresenter
) : SimpleViewPresenter() {

    /**
     * Given to the search field presenter on attach and removed on detach. Its moveToExplore
     * clears focus, empties the text, marks search inactive and brings the feed to the front.
     * Clearing focus does not trigger a switch, because the focus listener only acts when focus is
     * gained.
     */
    private val callback = object : ExploreTwoCallback {
        override fun moveToExplore() {
            fun ExploreTwoPresenter.resetToFeed() {
                viewHolder.view.findViewById<EditTextEx>(R.id.etExploreTwoSearch).clearFocus()
                searchPresenter.clear()
                searchPresenter.setSearchState(isActive = false)
                switchFragment(EXPLORE_FEED_FRAGMENT, EXPLORE_SEARCH_FRAGMENT)
            }
            resetToFeed()
        }
    }

    private fun ensureFragments() {
        // Fragments that are already tagged in the child fragment manager are reused, so a later
        // attach does not add more of them.
        if (fragmentManager.findFragmentByTag(EXPLORE_FEED_FRAGMENT) == null || fragmentManager.findFragmentByTag(EXPLORE_SEARCH_FRAGMENT) == null) {
            val transaction = fragmentManager.beginTransaction()
            val feedFragment = ExploreTwoTabsFragment()
            val feedTag = EXPLORE_FEED_FRAGMENT
            transaction.add(R.id.exploreTwoFragmentContainer, feedFragment, feedTag)
            val searchFragment = ExploreTwoSearchTabsFragment()
            val searchTag = EXPLORE_SEARCH_FRAGMENT
            transaction.add(R.id.exploreTwoFragmentContainer, searchFragment, searchTag)
            // The search fragment starts hidden, so the feed is what shows first.
            transaction.hide(searchFragment)
            // The commit is synchronous, so switchFragment can find both tags by lookup right
            // after attach.
            transaction.commitNow()
        }
    }

    private fun NewBaseControllerViewHolder.setupViews() {
        fun NewBaseControllerViewHolder.onSearchFocusChanged(v: View, hasFocus: Boolean) {
            when (hasFocus) {
                true -> {
                    searchPresenter.setSearchState(isActive = hasFocus)
                    switchFragment(EXPLORE_SEARCH_FRAGMENT, EXPLORE_FEED_FRAGMENT)
                }
                // Losing focus does nothing here; returning to the feed goes only through the
                // callback.
                false -> Unit
            }
        }
        val container = view.findViewById<LinearLayout>(R.id.exploreTwoSearchFieldLayout)
        // The field is visible only when safe mode is off and the criterion enables search;
        // otherwise it is GONE.
        container.visibility = when {
            !featuresHelper.storeSafeModeAndroid.isEnabled && exploreCriterion.searchEnabled -> View.VISIBLE
            else -> View.GONE
        }
        when {
            // In safe mode the content container gets a custom CoordinatorLayout behaviour in
            // place of its current one.
            featuresHelper.storeSafeModeAndroid.isEnabled -> {
                val contentContainer = view.findViewById<LinearLayout>(R.id.exploreTwoContainer)
                val params = contentContainer.layoutParams as CoordinatorLayout.LayoutParams
                params.behavior = ExploreTwoDefaultElementsFeedBehavior(view.context)
                contentContainer.layoutParams = params
            }
        }
        view.findViewById<EditTextEx>(R.id.etExploreTwoSearch).setOnFocusChangeListener { v, hasFocus -> onSearchFocusChanged(v, hasFocus) }
    }

    /**
     * Shows the front fragment and hides the back one. If either tag is missing, an empty
     * transaction is committed and nothing changes.
     */
    private fun switchFragment(frontFragmentTag: String, backFragmentTag: String) {
        val transaction = fragmentManager.beginTransaction()
        val frontFragment = fragmentManager.findFragmentByTag(frontFragmentTag)
        val backFragment = fragmentManager.findFragmentByTag(backFragmentTag)
        if (frontFragment != null && backFragment != null) {
            transaction.show(frontFragment)
            transaction.hide(backFragment)
        }
        // This commit allows state loss, so a switch triggered from focus or back-press handling
        // does not throw after the state has been saved.
        transaction.commitNowAllowingStateLoss()
    }

    //region ----- Lifecycle -----

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        searchPresenter.attach(view)
        searchPresenter.callback = callback
        ensureFragments()
        setupViews()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        searchPresenter.callback = null
        searchPresenter.detach()
    }

    /**
     * Returns true to consume the back press only when the glider is hiding, which setSearchState
     * causes whenever search becomes active.
     */
    fun onBackPressed(): Boolean {
        var result = false
        viewHolder.view.findViewById<Glider>(R.id.exploreTwoGlider).also {
            when {
                it.isHiding -> {
                    callback.moveToExplore()
                    result = true
                }
            }
        }
        return result
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // A null bundle, as on a first creation, leaves the search state unchanged.
        savedInstanceState ?: return
        // Only the search field's visual state is restored here; no fragment switch is made.
        searchPresenter.setSearchState(savedInstanceState.getBoolean(KEY_SEARCH_STATE, false))
    }

    fun onSaveInstanceState(bundle: Bundle) {
        bundle.putBoolean(KEY_SEARCH_STATE, searchPresenter.isSearchActive)
    }

    //endregion
    //region ----- Constants -----

    private companion object {
        const val EXPLORE_FEED_FRAGMENT = "EXPLORE_FEED_FRAGMENT"

        const val EXPLORE_SEARCH_FRAGMENT = "EXPLORE_SEARCH_FRAGMENT"

        const val KEY_SEARCH_STATE = "KEY_SEARCH_STATE"
    }

    //endregion
}
