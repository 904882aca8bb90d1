package mobi.garlavel.explore2.ui.element.content.items

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.rest.content.GarlaVel

/** A content's tile in a compilation of content, at its position there. */
data class PreviewItem(val content: GarlaVel, val position: Int) : DelegateAdapterItem {
    override fun id(): Any = content.id

    override fun content(): Any = content
}
