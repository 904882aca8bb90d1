package ui.actionitems

import mobi.garlavel.social.share.actions.ContentAction as ActionType
import mobi.garlavel.gallery.common.AdapterItem

/**
 * Equality covers all four fields, so items differing only in color are distinct.
 */
data class CommonActionAdapterItem(
    val actionType: ActionType,
    val icon: Int,
    val title: Int,
    val color: Int
) : AdapterItem(VIEW_TYPE) {

    companion object {
        /** The row kind that an action list's adapter makes for this item. */
        const val VIEW_TYPE = 2
    }
}
