/*
 * Contract for turning a typed value into an adapter item for a given layout. By default a mapper
 * claims a value only when both the type and the layout match exactly.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.dto.Value

interface ElementMapper {
    val valueType: String
    val contentLayout: String

    fun isResponsibleFor(type: String, layout: String): Boolean {
        return type == valueType && contentLayout == layout
    }

    fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem

    companion object {
        const val SHORT_COUNT = 3
        const val DEFAULT_COUNT = 6
        const val EXTENDED_COUNT = 9
        const val ENDLESS_COUNT = -1
    }
}
