/*
 * Shows storage folders in a RecyclerView. showFolders wraps each StorageFolder as a folder-typed
 * item, replaces the adapter's items, and dispatches a DiffUtil result so that only rows that
 * differ are updated. The nested callback decides whether an old row and a new row hold the same
 * item.
 */
package mobi.garlavel.studio.v2.pick.storage.folders.adapter

import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.arch.view.adapter.PredefinedDiffCallback
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.studio.v2.pick.storage.folders.model.StorageFolder

class StorageFoldersAdapter constructor(factory: ViewBinderRecyclerViewAdapter.Factory) :
    ViewBinderRecyclerViewAdapter(factory) {

    fun showFolders(storageFolders: List<StorageFolder>) {
        val newItems = mutableListOf<GenericAdapterItem<out Any>>().apply {
            addAll(
                storageFolders.map { GenericAdapterItem(it, VIEW_TYPE_STORAGE_FOLDER_ITEM) }
            )
        }
        // The old list is kept before the swap so the diff can compare it with the new one.
        val oldItems = items
        items = newItems
        // Passing false turns off move detection, so a folder whose position changes is reported
        // as a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(StorageFoldersDiffCallback(oldItems, newItems), false)
        diffResult.dispatchUpdatesTo(this)
    }

    private class StorageFoldersDiffCallback(
        oldItems: List<GenericAdapterItem<*>>,
        newItems: List<GenericAdapterItem<*>>
    ) : PredefinedDiffCallback<GenericAdapterItem<*>>(oldItems, newItems) {

        override fun areItemsTheSame(
            oldItem: GenericAdapterItem<*>,
            newItem: GenericAdapterItem<*>,
            fast: Boolean
        ): Boolean {
            if (oldItem.viewType != newItem.viewType) {
                return false
            }
            // Items match only when the whole folders are equal, so any changed field counts as a
            // different item. Data that is not a StorageFolder casts to null, and two nulls
            // compare equal.
            return oldItem.data as? StorageFolder == newItem.data as? StorageFolder
        }
    }

    companion object {
        const val VIEW_TYPE_STORAGE_FOLDER_ITEM = 1
    }
}
