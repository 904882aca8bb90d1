/*
 * Turns a "user" value of the explore response into an adapter item listing its users.
 * isResponsibleFor picks this mapper by type and layout prefix; mapToItem then copies the value's
 * id, type, title, share link, tab id, items and paging into the item, with a row count chosen by
 * the layout.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.dto.Value
import mobi.garlavel.explore2.ui.element.user.adapter.list.UserData
import mobi.garlavel.explore2.ui.element.user.adapter.list.UserListItem
import mobi.garlavel.rest.content.UserList

/**
 * Maps "user" values to a list of users.
 */
class UserElementMapper : ElementMapper {

    private companion object {
        const val CONTENT_TYPE = "user"

        const val LAYOUT = "users_list_vertical"

        const val LAYOUT_SHORT = "users_list_vertical_short"
    }

    override val valueType: String = CONTENT_TYPE
    override val contentLayout: String = LAYOUT

    override fun isResponsibleFor(type: String, layout: String): Boolean {
        // startsWith matches users_list_vertical_short as well as users_list_vertical, and any
        // other layout with that prefix.
        return type == valueType && layout.startsWith(LAYOUT)
    }

    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        // Only the exact short layout gets SHORT_COUNT; every other accepted layout gets
        // DEFAULT_COUNT.
        val count = if (layout == LAYOUT_SHORT) ElementMapper.SHORT_COUNT else ElementMapper.DEFAULT_COUNT
        // A context that is not a UserList makes this cast throw ClassCastException.
        val list = value.context as UserList
        val data = UserData(value.id, value.type, list.items, value.title, value.shareUrl, value.tabId).apply {
            paging = list.paging
        }
        return UserListItem(data, count)
    }
}
