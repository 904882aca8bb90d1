/*
 * Runs the share sheet's boost against the gallery fragment. A signed-in user's boost goes to the
 * boost controller by content id; a guest is sent to sign-in instead, and nothing is boosted on
 * that tap. The not-your-content dialog is a separate call, because this class never checks who
 * owns the content.
 */
package mobi.garlavel.social.share.actions.boost

import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.inapp.BoostController
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager

/** The share sheet's boost: one's own content is boosted (a guest signs in first); another's can't be. */
class BoostContentController @Inject constructor(
    private val galleryFragment: NewGalleryFragment,
    private val authSessionManager: AuthSessionManager,
    private val boostController: BoostController
) {

    fun boost(content: GarlaVel) {
        if (authSessionManager.isUserLoggedIn) {
            boostController.boostMeme(content.id)
        } else {
            // The sign-in result is not handled here, so the boost does not go on by itself after
            // sign-in.
            galleryFragment.startActivityForResult(AuthActivity.createAuthIntent(galleryFragment.requireActivity(), "boost_content"), 0)
        }
    }

    fun showNotYourContent() {
        AlertDialog.Builder(galleryFragment.requireActivity())
            .setCancelable(true)
            .setMessage(R.string.iap_boost_only_own_content)
            .setPositiveButton(R.string.general_ok, null)
            .show()
    }
}
