/*
 * Replaces the toolbar title with a tabs view for the featured and collective sections and keeps
 * each tab's new-post count live. bind hides the title, binds the tabs, inserts the view and
 * subscribes to the counters. unbind undoes all of that, and bind always calls unbind first, so at
 * most one tabs view and one subscription exist per instance. Subclasses change only the tab
 * titles and the click action.
 */
package mobi.garlavel.main.toolbar.ab.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion
import mobi.garlavel.interstitial.onbutton.main.OnButtonInsertRemoveItemStateController
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions
import mobi.garlavel.orm.model.Counters

/**
 * The featured and collective sections as tabs in the toolbar (experiment
 * featured_collective_tabs_in_menu_android, group B): the tabs stand in the title's place, the
 * shown section's tab is selected, a tab opens its section, and a tab shows the count of the
 * section's new posts. The collective tab is left out while the collective is hidden.
 */
open class FeaturedCollectiveTopMenuToolbarController @Inject constructor(
    private val fragment: Fragment,
    private val notificationCounterManager: NotificationCounterManager,
    private val toolbarMenuInteractions: ToolbarMenuInteractions,
    private val hideCollectiveCriterion: HideCollectiveCriterion,
    private val onButtonInsertRemoveItemStateController: OnButtonInsertRemoveItemStateController,
) : IFeaturedCollectiveTabsToolbarController {

    /**
     * The inserted tabs view and its counters subscription, both held so that unbind can remove
     * exactly what bind added.
     */
    private var tabsView: View? = null
    private var countersSubscription: Disposable? = null

    @StringRes
    protected open fun titleOf(item: MainMenuItem): Int = item.textRes

    protected open fun onTabClicked(item: MainMenuItem) {
        onButtonInsertRemoveItemStateController.setDefault()
        toolbarMenuInteractions.openSection(item)
    }

    override fun bind(toolbar: Toolbar) {
        // Binding again without this would leave the old tabs view in the toolbar and a second
        // subscription writing to it.
        unbind()
        val view = LayoutInflater.from(toolbar.context).inflate(R.layout.toolbar_section_tabs, toolbar, false)
        val title = toolbar.findViewById<View>(R.id.toolbarMainTitle)
        // The title is hidden, not removed, so unbind can show it again.
        title?.visibility = View.GONE
        bindTab(view.findViewById(R.id.toolbarFeaturedTab), MainMenuItem.FEATURED)
        val collectiveTab = view.findViewById<TextView>(R.id.toolbarCollectiveTab)
        // A hidden collective tab gets no title, selection or click listener. showCounters still
        // writes its text, which stays invisible.
        if (hideCollectiveCriterion.isCollectiveHidden()) {
            collectiveTab.visibility = View.GONE
        } else {
            bindTab(collectiveTab, MainMenuItem.COLLECTIVE)
        }
        // in the title's frame, beside the menu button: the toolbar's custom title layout takes its whole width
        (title?.parent as? ViewGroup ?: toolbar).addView(view)
        tabsView = view
        // Each counters value rewrites both tab texts on the main thread. Until the first value
        // arrives, the plain titles set by bindTab show. Errors are swallowed and leave the last
        // texts.
        countersSubscription = notificationCounterManager.countersObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showCounters(view, it) }, { })
    }

    override fun unbind() {
        countersSubscription?.dispose()
        countersSubscription = null
        // The view is removed from whichever parent bind chose, the title's frame or the toolbar
        // itself.
        tabsView?.let { view ->
            (view.parent as? ViewGroup)?.let { parent ->
                parent.removeView(view)
                // The title is looked up in that same parent, so it is found again in either case.
                parent.findViewById<View>(R.id.toolbarMainTitle)?.visibility = View.VISIBLE
            }
        }
        tabsView = null
    }

    private fun bindTab(tab: TextView, item: MainMenuItem) {
        tab.text = fragment.getString(titleOf(item))
        // Selection is fixed at bind time from the section shown then. A section change is
        // reflected only by binding again.
        tab.isSelected = toolbarMenuInteractions.currentSection == item
        tab.setOnClickListener { onTabClicked(item) }
    }

    /**
     * The tabs are looked up by id on each update, not kept as fields.
     */
    private fun showCounters(view: View, counters: Counters) {
        showCounter(view.findViewById(R.id.toolbarFeaturedTab), MainMenuItem.FEATURED, counters.featured)
        showCounter(view.findViewById(R.id.toolbarCollectiveTab), MainMenuItem.COLLECTIVE, counters.collective)
    }

    private fun showCounter(tab: TextView, item: MainMenuItem, count: Int) {
        val title = fragment.getString(titleOf(item))
        // A count shows only on a tab that is not selected and only when it is positive. For
        // example, title "Featured" and count 3 give "Featured 3" when unselected and plain
        // "Featured" when selected; 0 or a negative count gives the plain title.
        tab.text = if (count > 0 && !tab.isSelected) "$title $count" else title
    }
}
