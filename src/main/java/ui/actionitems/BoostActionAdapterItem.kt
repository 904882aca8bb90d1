package ui.actionitems

import mobi.garlavel.social.share.actions.ContentAction as ActionType
import mobi.garlavel.gallery.common.AdapterItem

/**
 * Data class equality means two items with the same action type compare equal.
 */
data class BoostActionAdapterItem(val actionType: ActionType) : AdapterItem(VIEW_TYPE) {

    companion object {
        /** The row kind that an action list's adapter makes for this item. */
        const val VIEW_TYPE = 1
    }
}
