/*
 * Wraps one category as an adapter item: id is the category's id, content is the category.
 */
package mobi.garlavel.explore2.ui.element.category.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.rest.content.Category

data class CategoryItem(val item: Category) : DelegateAdapterItem {
    override fun id(): Any = item.id

    override fun content(): Any = item
}
