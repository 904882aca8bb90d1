package mobi.garlavel.explore2.ui.element.content.items

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.rest.content.GarlaVel

/** The top content of a compilation's grid, a wide tile that plays it. */
data class TopElementItem(val content: GarlaVel) : DelegateAdapterItem {
    override fun id(): Any = content.id

    override fun content(): Any = content
}
