package ui.actionitems

import actions.ActionType
import mobi.garlavel.gallery.common.AdapterItem

/**
 * Equality covers all four fields, so items differing only in color are distinct.
 */
data class CommonActionAdapterItem(
    val actionType: ActionType,
    val icon: Int,
    val title: Int,
    val color: Int
) : AdapterItem
