package ui.actionitems

import actions.ActionType
import mobi.garlavel.gallery.common.AdapterItem

/**
 * Data class equality means two items with the same action type compare equal.
 */
data class BoostActionAdapterItem(val actionType: ActionType) : AdapterItem
