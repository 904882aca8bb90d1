/*
 * Shows the filter and sort buttons only on the everything tab in search mode, and links them to
 * the shared ExploreTwoElementsViewModel in both directions. A tap opens a bottom-sheet menu built
 * from FilterItem or SortItem, and the chosen item's value is written to contentType or sort. The
 * view model's change streams are mapped back to enum entries whose titles label the buttons, so
 * the text follows the stored value whatever wrote it. Every subscription goes through
 * addDisposable.
 */
package mobi.garlavel.explore2.ui.fragment.element

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.util.rx.widget.throttleClicks
import mobi.garlavel.view.menu.MenuItem

class ExploreTwoFilterAndSortPresenter @Inject constructor(
    private val alertDialogRxFactory: AlertDialogRxFactory,
    private val viewModelLazy: Lazy<ExploreTwoElementsViewModel>
) : SimpleViewPresenter() {

    private var searchMode = false

    /**
     * Stays -1 when the args carry no KEY_TAB_ID, which never matches TAB_EVERYTHING, so the group
     * stays hidden.
     */
    private var tabId = -1

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        tabId = args.getInt(KEY_TAB_ID, -1)
        searchMode = args.getBoolean(KEY_SEARCH_MODE, false)

        // Both conditions must hold. For example, tabId 3 with searchMode false takes the else
        // branch and hides the group, with no clicks bound and no state observed.
        if (searchMode && tabId == TAB_EVERYTHING) {
            showFilterAndSortGroup()
            bindFilterButton()
            bindSortButton()
            observeContentType()
            observeSort()
        } else {
            hideFilterAndSortGroup()
        }
    }

    /**
     * Hiding on detach means a later attach starts hidden unless its own args ask to show the
     * group.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        hideFilterAndSortGroup()
    }

    private fun NewBaseControllerViewHolder.showFilterAndSortGroup() {
        val content = containerView.findViewById<Group>(R.id.filterAndSortGroup)
        content.visibility = View.VISIBLE
    }

    private fun NewBaseControllerViewHolder.hideFilterAndSortGroup() {
        val content = containerView.findViewById<Group>(R.id.filterAndSortGroup)
        content.visibility = View.GONE
    }

    private fun NewBaseControllerViewHolder.bindFilterButton() {
        containerView
            .findViewById<AppCompatTextView>(R.id.tvFilterButton)
            .throttleClicks()
            .switchMap {
                // switchMap drops the pending dialog stream when a new click arrives, so only the
                // latest menu's selection reaches the view model.
                alertDialogRxFactory.createMenuBottomSheetDialog(FilterItem.values().toList())
            }
            .subscribe { item ->
                viewModelLazy.get().contentType = item.value
            }
            .let { addDisposable(it) }
    }

    private fun NewBaseControllerViewHolder.bindSortButton() {
        containerView
            .findViewById<AppCompatTextView>(R.id.tvSortButton)
            .throttleClicks()
            .switchMap {
                alertDialogRxFactory.createMenuBottomSheetDialog(SortItem.values().toList())
            }
            .subscribe { item ->
                viewModelLazy.get().sort = item.value
            }
            .let { addDisposable(it) }
    }

    /**
     * Keeps the filter label in step with contentType. An empty Optional becomes null, which
     * findByValue maps to ALL, so a cleared value shows the all-content title.
     */
    private fun NewBaseControllerViewHolder.observeContentType() {
        viewModelLazy
            .get()
            .contentTypeChanges
            .map { optional ->
                return@map FilterItem.findByValue(if (optional.isEmpty) null else optional.get())
            }.subscribe { item ->
                containerView
                    .findViewById<TextView>(R.id.tvFilterButton)
                    .setText(item.title!!)
            }
            .let { addDisposable(it) }
    }

    /**
     * Same mapping for sort. An empty Optional or any string matching no entry falls back to
     * BY_MATCH.
     */
    private fun NewBaseControllerViewHolder.observeSort() {
        viewModelLazy
            .get()
            .sortChanges
            .map { optional ->
                return@map SortItem.findByValue(if (optional.isEmpty) null else optional.get())
            }.subscribe { item ->
                containerView
                    .findViewById<TextView>(R.id.tvSortButton)
                    .setText(item.title!!)
            }
            .let { addDisposable(it) }
    }

    /**
     * Adds to each menu entry the raw value that gets stored in the view model.
     */
    private interface BottomSheetItem : MenuItem {
        val value: String?
    }

    private enum class SortItem(
        override val icon: Int,
        override val title: Int,
        override val value: String?
    ) :
        BottomSheetItem {
        /**
         * Each value is two parts split by a comma, ending in desc or asc. findByValue compares
         * the whole string, so publishedAt,asc resolves to OLDEST_FIRST.
         */
        BY_MATCH(
            icon = R.drawable.ic_explore_sort_by_match_22,
            title = R.string.explore_two_sort_by_match,
            value = "relevance,desc"
        ),
        BEST_FIRST(
            icon = R.drawable.ic_explore_sort_best_first_22,
            title = R.string.explore_two_sort_best_first,
            value = "actionRate,desc"
        ),
        NEWEST_FIRST(
            icon = R.drawable.ic_explore_sort_newest_first,
            title = R.string.explore_two_sort_newest_first,
            value = "publishedAt,desc"
        ),
        OLDEST_FIRST(
            icon = R.drawable.ic_explore_sort_oldest_first,
            title = R.string.explore_two_sort_oldest_first,
            value = "publishedAt,asc"
        );

        companion object {
            fun findByValue(value: String?): SortItem = values().find { it.value == value } ?: BY_MATCH
        }
    }

    private enum class FilterItem(
        override val icon: Int,
        override val title: Int,
        override var value: String?
    ) :
        BottomSheetItem {
        /**
         * ALL carries a null value, so choosing it sets contentType to null rather than to a
         * string.
         */
        ALL(icon = R.drawable.ic_explore_filter_all_22, title = R.string.explore_two_filter_all, value = null),
        PICS_ONLY(
            icon = R.drawable.ic_explore_filter_pics_only_22,
            title = R.string.explore_two_filter_pics_only,
            value = "picture"
        ),
        VIDEO_ONLY(
            icon = R.drawable.ic_explore_filter_videos_only_22,
            title = R.string.explore_two_filter_videos_only,
            value = "video"
        );

        companion object {
            fun findByValue(value: String?): FilterItem = values().find { it.value == value } ?: ALL
        }
    }

    private companion object {
        const val KEY_TAB_ID = "KEY_TAB_ID"
        const val KEY_SEARCH_MODE = "KEY_SEARCH_MODE"
        /**
         * The only tab id that enables the filter and sort group; any other id hides it.
         */
        const val TAB_EVERYTHING = 3
    }
}
