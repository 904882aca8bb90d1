/*
 * A user list element, identified by its UserData id; id() and content() ignore
 * layoutElementCount.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

data class UserListItem(val data: UserData, val layoutElementCount: Int) : DelegateAdapterItem {
    override fun id(): Any = data.id

    override fun content(): Any = data
}
