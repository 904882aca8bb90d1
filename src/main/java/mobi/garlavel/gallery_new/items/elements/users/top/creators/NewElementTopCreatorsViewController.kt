/*
 * Shows a gallery item with a header (title and description) above a grid of top creators. On
 * attach it wraps the view in a holder, binds the header and list through the shared binder, fills
 * the adapter from the payload stored under "top_creators" and restores saved view state. On
 * detach it saves that state under the same tags, removes the grid decoration and releases the
 * holder. attach must run before detach, since detach reads the lateinit holder.
 */
package mobi.garlavel.gallery_new.items.elements.users.top.creators

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewHolder
import mobi.garlavel.gallery.items.elements.list.header.ElementWithListHeaderViewBinder
import mobi.garlavel.gallery.items.elements.users.top.creators.ElementTopCreatorsAdapterFactory
import mobi.garlavel.gallery.items.elements.users.top.creators.TopCreatorsAdapter
import mobi.garlavel.gallery.items.elements.users.top.creators.TopCreatorsElementPayload
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.view.GridMarginDecorator

class NewElementTopCreatorsViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    adapterFactory: ElementTopCreatorsAdapterFactory,
    private val innerEventsTracker: InnerEventsTracker,
    private val viewStateHolder: FragmentViewStateHolder,
    private val elementWithListViewBinder: ElementWithListViewBinder,
    private val payloadViewModel: PayloadViewModel,
    private val elementItemDecorator: ElementItemDecorator
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    private companion object {
        /**
         * Keys in the fragment's view state holder. Saving and restoring use the same constant, so
         * changing a value orphans previously saved state.
         */
        const val HEADER_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.users.top.creators.ElementTopCreatorsViewController.HEADER_STATE_TAG"
        const val LIST_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.users.top.creators.ElementTopCreatorsViewController.LIST_STATE_TAG"
    }

    /**
     * Assigned in attach. Calling detach or bindHeader before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ElementWithListViewHolder
    /**
     * The adapter and decorator live as long as the controller and are reused on every attach, so
     * the decorator must be removed again in clearList.
     */
    private val topCreatorsAdapter: TopCreatorsAdapter = adapterFactory.create()
    private val marginDecorator: GridMarginDecorator =
        GridMarginDecorator(activity, R.dimen.dp_16, R.dimen.dp_16)

    override fun getLayoutId(): Int {
        return R.layout.fragment_element_headered_list
    }

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = ElementWithListViewHolder(view)
        elementWithListViewBinder.attach(viewHolder)
        elementWithListViewBinder.setupHeader {
            bindHeader(this)
        }
        // A missing payload casts to null and leaves the grid empty. A payload of another type
        // under this key throws ClassCastException.
        val payload =
            payloadViewModel.getPayload("top_creators") as TopCreatorsElementPayload?
        topCreatorsAdapter.setUsers(payload?.users ?: emptyList())
        elementWithListViewBinder.setupList(viewHolder) {
            configureList(this, view)
        }
        elementItemDecorator.decorate(view)
        // Restoring runs after the list has its layout manager and adapter, so a restored scroll
        // position applies to a populated list.
        viewStateHolder.restoreState(HEADER_STATE_TAG, viewHolder.headerViewHolder.headeredCoordinator)
        viewStateHolder.restoreState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)
    }

    override fun detach() {
        // State is saved first, while the views still hold it, and before the list is cleared and
        // the holder unbound.
        viewStateHolder.saveState(LIST_STATE_TAG, viewHolder.listViewHolder.elementList)
        viewStateHolder.saveState(HEADER_STATE_TAG, viewHolder.headerViewHolder.headeredCoordinator)
        // Reuses setupList to undo configureList, so a reused RecyclerView does not collect a
        // second margin decoration on the next attach.
        elementWithListViewBinder.setupList(viewHolder) {
            clearList(this)
        }
        elementWithListViewBinder.detach(viewHolder)
        viewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            // Fires on every change to visible, so each reappearance logs another view event.
            innerEventsTracker.trackIETopCreatorsViewed()
        }
    }

    private fun bindHeader(binder: ElementWithListHeaderViewBinder) {
        binder.bindTitle(viewHolder.headerViewHolder, R.string.top_creators_element_title)
        binder.bindDescription(viewHolder.headerViewHolder, R.string.top_creators_element_description)
    }

    private fun configureList(recyclerView: RecyclerView, view: View) {
        recyclerView.addItemDecoration(marginDecorator)
        // Horizontal padding only, so the first and last columns sit inset from the edges while
        // the top and bottom stay flush.
        val gridPadding = recyclerView.context.resources.getDimensionPixelSize(R.dimen.dp_8)
        recyclerView.setPadding(gridPadding, 0, gridPadding, 0)
        // The column count comes from an integer resource, so it can differ per device
        // configuration.
        recyclerView.layoutManager = GridLayoutManager(view.context, getActivity().resources.getInteger(R.integer.grid_columns))
        recyclerView.adapter = topCreatorsAdapter
    }

    private fun clearList(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(marginDecorator)
    }
}
