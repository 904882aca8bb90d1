/*
 * A content compilation as one explore feed row; ContentTailsHolder shows its first
 * layoutElementCount items.
 */
package mobi.garlavel.explore2.ui.element.content

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

data class ContentTailsItem(val data: ContentData, val layoutElementCount: Int) : DelegateAdapterItem {
    override fun id(): Any = data.id

    override fun content(): Any = data
}
