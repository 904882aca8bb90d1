/*
 * Opens a listed user's profile: openProfile asks Navigator for the profile intent, passing the
 * user, the string "wizard" and null, and starts it from the injected activity.
 */
package mobi.garlavel.profile.wizard.subscribe

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.rest.content.User

/** A listed user's profile, opened over the screen. */
class UserSubscribeNavigator @Inject constructor(private val activity: Activity) : IUserSubscribeNavigator {
    override fun openProfile(user: User) {
        activity.startActivity(Navigator.navigateToProfile(activity, user, "wizard", null))
    }
}
