/*
 * bind finds the toolbar's main title, writes the section name into it, and adds a click listener
 * and a counter subscription when their criteria allow. unbind removes both. The title view and
 * the subscription are the only state kept between the two calls.
 */
package mobi.garlavel.gallery.recommended

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.unreadprogress.recommended.FakeUnreadCriterion
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController
import mobi.garlavel.search.explore.ExploreMainPageCriterion

/**
 * The recommended section's toolbar: its title shows the section's count of new posts where the
 * section counts them although its feed has no end (fake unreads); where explore is the main page,
 * a tap on the title goes back to explore.
 */
class RecommendedToolbarController(
    private val fragment: Fragment,
    private val toolbarMenuInteractions: ToolbarMenuInteractions,
    private val innerEventsTracker: InnerEventsTracker,
    private val exploreMainPageCriterion: ExploreMainPageCriterion,
    private val fakeUnreadCriterion: FakeUnreadCriterion,
    private val notificationCounterManager: NotificationCounterManager,
) : IFeaturedCollectiveTabsToolbarController {

    /**
     * Kept only so unbind can remove the click listener; null while unbound or when the toolbar
     * had no title.
     */
    private var titleView: TextView? = null
    /**
     * Non-null only while bound with fake unreads on.
     */
    private var countersSubscription: Disposable? = null

    override fun bind(toolbar: Toolbar) {
        // Clears any earlier binding first, so binding to another toolbar leaves no old listener
        // or subscription behind.
        unbind()
        // A toolbar without the main title stays unbound and keeps nothing.
        val title = toolbar.findViewById<TextView>(R.id.toolbarMainTitle) ?: return
        titleView = title
        title.text = fragment.getString(R.string.main_menu_recommended)
        if (exploreMainPageCriterion.isExploreMainPageEnabled) {
            title.setOnClickListener {
                innerEventsTracker.trackExploreTwoOpened()
                toolbarMenuInteractions.openSection(MainMenuItem.EXPLORE)
            }
        }
        if (fakeUnreadCriterion.isFakeUnreadEnabled) {
            // Switches to the main thread before touching the view; an error is swallowed, which
            // also ends further count updates.
            countersSubscription = notificationCounterManager.countersObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showCount(title, it.recommended) }, { })
        }
    }

    override fun unbind() {
        countersSubscription?.dispose()
        countersSubscription = null
        titleView?.let {
            it.setOnClickListener(null)
            // setOnClickListener had made the view clickable, and removing the listener does not
            // undo that, so clickability is turned off here.
            it.isClickable = false
        }
        titleView = null
    }

    /**
     * Example: with name N, a count of 3 shows "N 3"; zero or a negative count shows the name
     * alone.
     */
    private fun showCount(title: TextView, count: Int) {
        val name = fragment.getString(R.string.main_menu_recommended)
        title.text = if (count > 0) "$name $count" else name
        // Makes the title visible again whenever a count arrives, whatever hid it before.
        title.visibility = View.VISIBLE
    }
}
