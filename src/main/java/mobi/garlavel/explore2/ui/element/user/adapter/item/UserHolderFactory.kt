/*
 * Builds each UserHolder from a view, giving every holder the same avatar loader and click
 * callback; the class itself is the (View) -> UserHolder function.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.item

import android.view.View
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.rest.content.User

internal class UserHolderFactory(
    private val userAvatarLoader: UserAvatarLoader,
    private val onUserClickListener: (User) -> Unit
) : (View) -> UserHolder {

    override fun invoke(view: View): UserHolder {
        return UserHolder(view, userAvatarLoader, onUserClickListener)
    }
}
