package ui.actionitems

import actions.ActionType
import adapter.AdapterItem

/**
 * Data class equality means two items with the same action type compare equal.
 */
data class BoostActionAdapterItem(val actionType: ActionType) : AdapterItem
