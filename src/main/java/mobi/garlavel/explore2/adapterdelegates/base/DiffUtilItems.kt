/*
 * Decides for DiffUtil whether two list items are the same row and whether that row must be bound
 * again.
 */
package mobi.garlavel.explore2.adapterdelegates.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Compares delegate items by class and id, then by content.
 */
class DiffUtilItems : DiffUtil.ItemCallback<DelegateAdapterItem>() {

    /**
     * The class is checked first, so a tag and a user that both have id 42 count as different
     * rows.
     */
    override fun areItemsTheSame(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Boolean =
        oldItem::class == newItem::class && oldItem.id() == newItem.id()

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Boolean =
        oldItem.content() == newItem.content()
}
