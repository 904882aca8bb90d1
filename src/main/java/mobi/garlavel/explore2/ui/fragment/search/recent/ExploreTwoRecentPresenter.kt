/*
 * Shows recent search texts in a list with a clear button, and a tap on an entry starts that
 * search again. On attach it builds the adapter, wires the list and the clear button, and
 * subscribes to the repository's recent searches. Entities are mapped to items on an io thread and
 * rendered on the main thread. Both subscriptions are registered through addDisposable, while
 * detach only drops the adapter. A tapped entry is saved through the text grabber and then set as
 * the search view model's text.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dagger.Lazy

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.simple.SimpleAdapter
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchTextEntity
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.util.rx.widget.throttleClicks

class ExploreTwoRecentPresenter @Inject constructor(
    private val repository: ExploreTwoRecentRepository,
    private val dialogFactory: AlertDialogRxFactory,
    private val searchViewModelLazy: Lazy<ExploreTwoSearchViewModel>,
    private val textGrabber: Lazy<ExploreTwoSearchTextGrabber>
) : SimpleViewPresenter() {

    /**
     * Null outside attach, so renderRecentList's submitList does nothing while detached.
     */
    private var adapter: SimpleAdapter<RecentTextItem, BaseViewHolder<RecentTextItem>>? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // This has to come before setupViews, because setupViews hands this adapter to the
        // RecyclerView and would otherwise give it null.
        adapter = simpleAdapter(R.layout.explore_two_recent_item) { view -> RecentViewHolder(view, searchViewModelLazy, textGrabber) }
        setupViews()
        // Each list the repository emits is mapped and rendered again, replacing what the adapter
        // shows.
        val recentSearchSubscription = repository.getRecentSearch()
            .map { mapToRecentItems(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list -> renderRecentList(this@attachInternal, list) }
        addDisposable(recentSearchSubscription)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        adapter = null
    }

    private fun setupViews() {
        viewHolder.apply {
            val recentSearchList = containerView.findViewById<RecyclerView>(R.id.exploreTwoRecentList)
            recentSearchList.addItemDecoration(ExploreTwoRecentItemDecoration(viewHolder.context))
            recentSearchList.adapter = adapter

            val recentClearBtn = containerView.findViewById<TextView>(R.id.exploreTwoRecentClear)
            // Clears the history only when the dialog result is false
            val recentClearSubscription = recentClearBtn.throttleClicks()
                .switchMap { showClearConfirmDialog(Unit) }
                .filter { it.not() }
                .subscribe { clearRecentSearches(Unit) }
            addDisposable(recentClearSubscription)
        }
    }

    private fun showClearConfirmDialog(unit: Unit): ObservableSource<Boolean> {
        return dialogFactory.createSimpleDialog(R.string.search_recent_searches_dialog_title, R.string.general_no, R.string.general_yes)
    }

    private fun clearRecentSearches(unit: Unit) {
        repository.clearAll()
    }

    private fun renderRecentList(holder: NewBaseControllerViewHolder, list: List<RecentTextItem>) {
        // Both views follow the same test: a list of one or more items shows the clear button and
        // the list, and an empty list hides both.
        holder.containerView.findViewById<TextView>(R.id.exploreTwoRecentClear).visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        holder.containerView.findViewById<RecyclerView>(R.id.exploreTwoRecentList).visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        adapter?.submitList(list)
    }

    private companion object {
        /**
         * Keeps the entity order and copies only the text.
         */
        private fun mapToRecentItems(entities: List<ExploreTwoRecentSearchTextEntity>) =
            entities.map { entity -> RecentTextItem(entity.text) }
    }

    /**
     * Holds the Lazy wrappers rather than instances, so the view model and the grabber are
     * resolved only when an item is clicked.
     */
    class RecentViewHolder(
        view: View,
        private val searchViewModelLazy: Lazy<ExploreTwoSearchViewModel>,
        private val textGrabber: Lazy<ExploreTwoSearchTextGrabber>
    ) : BaseViewHolder<RecentTextItem>(view) {

        /**
         * Requires the item layout's root to be a TextView, otherwise the cast throws.
         */
        private val textView: TextView
            get() = itemView as TextView

        private val searchViewModel: ExploreTwoSearchViewModel
            get() = searchViewModelLazy.get()

        override fun bind(item: RecentTextItem) {
            textView.run {
                text = item.text
                // Each bind replaces the listener with one for the new item, so a recycled view
                // never opens the old text.
                setOnClickListener { view -> onItemClick(this@RecentViewHolder, item, view) }
            }
        }

        /**
         * Clearing the listener here keeps an unbound view from firing a click for its last item.
         */
        override fun unbind() {
            textView.setOnClickListener(null)
        }

        companion object {

            private fun onItemClick(holder: RecentViewHolder, item: RecentTextItem, view: View) {
                // The text is saved through the grabber before it is set on the view model.
                holder.textGrabber.get().onSaveSearchText(item.text)
                holder.searchViewModel.searchText = item.text
            }
        }
    }

    data class RecentTextItem(val text: String) : DelegateAdapterItem {

        /**
         * Equal texts always give the same id. Different texts can still share an id when their
         * hash codes collide.
         */
        override fun id(): Any = text.hashCode()

        override fun content(): Any = text
    }
}
