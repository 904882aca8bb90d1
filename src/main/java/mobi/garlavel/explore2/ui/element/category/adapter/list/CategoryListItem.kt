/*
 * Wraps a category compilation as one explore feed row, keyed by the compilation's id.
 */
package mobi.garlavel.explore2.ui.element.category.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

data class CategoryListItem(val data: CategoryData) : DelegateAdapterItem {
    override fun id(): Any = data.id

    override fun content(): Any = data
}
