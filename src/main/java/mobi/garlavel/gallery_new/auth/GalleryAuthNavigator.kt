/*
 * Opens the sign-in screen for a guest and packs the wanted action into the intent's extras. map
 * reads the returned result's extras back into a GalleryAuthData. openAuth and map share the two
 * extra keys, and the caller matches the result by AUTH_REQUEST_CODE.
 */
package mobi.garlavel.gallery_new.auth

import android.app.Activity
import android.os.Bundle
import co.`milavia`.bricks.rx.ActivityResult
import javax.inject.Inject
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthActivity

/**
 * Sends a guest from the new gallery to the sign-in screen with what they wanted to do; the
 * activity's result (request code [AUTH_REQUEST_CODE]) hands it back.
 */
class GalleryAuthNavigator @Inject constructor(private val activity: Activity) {

    fun openAuth(authData: GalleryAuthData) {
        val data = Bundle()
        // A smile or an unsmile also stores the content under its own key; NoGalleryAuthData
        // stores nothing and sends only the reason.
        val reason = when (authData) {
            is SmileAuthData -> "smile_content".also { data.putParcelable(EXTRA_SMILE, authData.content) }
            is UnsmileAuthData -> "unsmile_content".also { data.putParcelable(EXTRA_UNSMILE, authData.content) }
            NoGalleryAuthData -> "gallery"
        }
        activity.startActivityForResult(AuthActivity.createAuthIntent(activity, reason, data), AUTH_REQUEST_CODE)
    }

    companion object {
        const val AUTH_REQUEST_CODE = 101000
        private const val EXTRA_SMILE = "gallery.auth.smile"
        private const val EXTRA_UNSMILE = "gallery.auth.unsmile"

        fun map(result: ActivityResult.Data): GalleryAuthData {
            // A result with no intent, or an intent with no extras, maps to NoGalleryAuthData.
            val extras = result.data?.extras ?: return NoGalleryAuthData
            // Set so that the GarlaVel parcelables can be read back out of the bundle.
            extras.classLoader = GarlaVel::class.java.classLoader
            // Smile is checked first, so a bundle holding both keys maps to a smile.
            extras.getParcelable<GarlaVel>(EXTRA_SMILE)?.let { return SmileAuthData(it) }
            extras.getParcelable<GarlaVel>(EXTRA_UNSMILE)?.let { return UnsmileAuthData(it) }
            return NoGalleryAuthData
        }
    }
}
