package mobi.garlavel.explore2.ui.element.content.items

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.rest.content.GarlaVel

/**
 * A content's tile in a compilation of content, at its position there (the grids' feed adapters
 * give none: the tile's own place in the grid, [AT_ROW]).
 */
data class PreviewItem(val content: GarlaVel, val position: Int = AT_ROW) : DelegateAdapterItem {
    override fun id(): Any = content.id

    override fun content(): Any = content

    companion object {
        const val AT_ROW = -1
    }
}
