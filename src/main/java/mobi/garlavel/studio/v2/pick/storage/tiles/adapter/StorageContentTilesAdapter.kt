/*
 * Turns the picker state into the grid's list of typed items and updates the RecyclerView with a
 * DiffUtil pass. showContent builds the new list, swaps it into items and dispatches the changes.
 * StorageContentDiffCallback decides item identity by view type, and for media tiles by
 * StorageMedia equality.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter

import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.arch.view.adapter.PredefinedDiffCallback
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.studio.v2.pick.storage.main.model.StorageMedia

class StorageContentTilesAdapter(
    factory: ViewBinderRecyclerViewAdapter.Factory
) : ViewBinderRecyclerViewAdapter(factory) {

    /**
     * Items are stacked in a fixed order: the permission tile, the progress tile, then either the
     * empty tile or one tile per media. A null list adds neither of the last two. For example,
     * isNeedPermission true with an empty list gives [PERMISSION, EMPTY], while a null list with
     * showProgress true gives just [PROGRESS].
     */
    fun showContent(
        storageContent: List<StorageMedia>?,
        isNeedPermission: Boolean = false,
        showProgress: Boolean = false
    ) {
        val updatedAdapterItems = mutableListOf<GenericAdapterItem<out Any>>()

        if (isNeedPermission) {
            updatedAdapterItems.add(GenericAdapterItem(Unit, VIEW_TYPE_PERMISSION))
        }

        if (showProgress) {
            updatedAdapterItems.add(GenericAdapterItem(Unit, VIEW_TYPE_PROGRESS))
        }

        storageContent?.let { content ->
            if (content.isEmpty()) {
                updatedAdapterItems.add(GenericAdapterItem(Unit, VIEW_TYPE_EMPTY))
            } else {
                updatedAdapterItems.addAll(content.map { storageMedia ->
                    GenericAdapterItem(
                        storageMedia,
                        VIEW_TYPE_STORAGE_CONTENT_ITEM
                    )
                })
            }
        }

        // The old list is captured before items is replaced so DiffUtil can compare both. Move
        // detection is off, so reordered media are reported as removals and insertions.
        val previousList = items
        items = updatedAdapterItems
        val diffResult = DiffUtil.calculateDiff(StorageContentDiffCallback(previousList, updatedAdapterItems), false)
        diffResult.dispatchUpdatesTo(this)
    }

    private class StorageContentDiffCallback(
        oldItems: List<GenericAdapterItem<*>>,
        newItems: List<GenericAdapterItem<*>>
    ) : PredefinedDiffCallback<GenericAdapterItem<*>>(oldItems, newItems) {
        override fun areItemsTheSame(
            oldItem: GenericAdapterItem<*>,
            newItem: GenericAdapterItem<*>,
            fast: Boolean
        ): Boolean {
            // Items of different view types are never the same item, so a permission tile turning
            // into an empty tile is a removal plus an insertion.
            if (oldItem.viewType != newItem.viewType) {
                return false
            }
            val oldData = oldItem.data
            val newData = newItem.data
            return when (oldItem.viewType) {
                // A failed as? cast yields null, and two nulls compare equal.
                VIEW_TYPE_STORAGE_CONTENT_ITEM -> compareMedia(
                    oldData as? StorageMedia,
                    newData as? StorageMedia
                )
                // showContent adds at most one of each placeholder, so the same type means the
                // same item.
                VIEW_TYPE_PERMISSION, VIEW_TYPE_EMPTY, VIEW_TYPE_PROGRESS -> true
                else -> throw UnsupportedViewTypeException(oldItem.viewType)
            }
        }

        private fun compareMedia(oldMedia: StorageMedia?, newMedia: StorageMedia?): Boolean {
            return oldMedia == newMedia
        }
    }

    /**
     * View type ids shared by the adapter items and the diff callback. Each must stay distinct, or
     * the diff callback would mix up tile kinds.
     */
    companion object {
        const val VIEW_TYPE_PERMISSION = 1
        const val VIEW_TYPE_STORAGE_CONTENT_ITEM = 2
        const val VIEW_TYPE_PROGRESS = 3
        const val VIEW_TYPE_EMPTY = 4
    }
}
