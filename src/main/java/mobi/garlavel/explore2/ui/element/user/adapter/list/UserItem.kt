/*
 * A single user row, identified by the user's id, with the whole User as its content.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.rest.content.User

data class UserItem(val user: User) : DelegateAdapterItem {
    override fun id(): Any = user.id

    override fun content(): Any = user
}
