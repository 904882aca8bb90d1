package ui.actionitems

import actions.ActionType
import mobi.garlavel.gallery.common.AdapterItem

/**
 * Equality compares the gradient list element by element, so color order matters.
 */
data class PremiumSaveActionAdapterItem(
    val actionType: ActionType,
    val gradientColors: List<Int>
) : AdapterItem
