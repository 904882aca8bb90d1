package mobi.garlavel.profile.settings.vanilla.data

import co.`milavia`.bricks.subscribe.FragmentSubscriber
import javax.inject.Inject
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.util.SnackHelper

/** The signed-in account (`GET account`), loaded for a screen under its task tag. */
class OwnProfileRepository @Inject constructor(
    private val snackHelper: SnackHelper
) {
    fun fetchProfile(target: FragmentSubscriber, tag: String, onProfileFetched: (User?) -> Unit) {
        GarlaVelRestRequest.Account.get(target, tag, ProfileHandlerCallback(onProfileFetched, snackHelper))
    }
}
