/*
 * Opens a tapped creator's profile: copies the user's uid and nick into a new UserInfo and starts
 * the activity from the intent Navigator builds for it.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.model.UserInfo
import mobi.garlavel.rest.content.User

/**
 * What a tapped top creator does: opens the creator's profile.
 */
class ElementTopCreatorsInteractions @Inject constructor(private val activity: FragmentActivity) {

    fun openUser(user: User) {
        val info = UserInfo()
        info.uid = user.uid
        info.nick = user.nick
        // Only uid and nick are carried to the profile screen.
        activity.startActivity(Navigator.navigateToProfile(activity, info))
    }
}
