package ui.actionitems

import mobi.garlavel.social.share.actions.ContentAction as ActionType
import mobi.garlavel.gallery.common.AdapterItem

/**
 * Equality compares the gradient list element by element, so color order matters.
 */
data class PremiumSaveActionAdapterItem(
    val actionType: ActionType,
    val gradientColors: List<Int>
) : AdapterItem(VIEW_TYPE) {

    companion object {
        /** The row kind that an action list's adapter makes for this item. */
        const val VIEW_TYPE = 3
    }
}
