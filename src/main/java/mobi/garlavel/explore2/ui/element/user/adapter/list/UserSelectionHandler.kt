/*
 * On a user tap, it first saves the current search text and then opens that user's profile, both
 * through the owning list holder.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.list

import mobi.garlavel.rest.content.User

internal class UserSelectionHandler(
    private val holder: UserListHolder
) {

    fun onUserSelected(user: User) {
        holder.textGrabber.onSaveSearchText()
        holder.navigator.navigateToProfile(user)
    }
}
