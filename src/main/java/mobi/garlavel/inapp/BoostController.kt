package mobi.garlavel.inapp

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.util.SnackHelper

/**
 * Boosts one's own meme, an in-app purchase. Google Play Billing is not in this build, so no
 * purchase can start: the user is told the boost is not available.
 */
class BoostController @Inject constructor(
    private val activity: Activity,
    private val snackHelper: SnackHelper
) {

    fun boostMeme(contentId: String) {
        snackHelper.showNotification(activity, R.string.iap_boost_unavailable, 0L)
    }
}
