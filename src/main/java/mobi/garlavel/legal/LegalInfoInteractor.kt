package mobi.garlavel.legal

import android.app.Activity
import android.net.Uri
import co.`milavia`.bricks.extras.utils.UriUtils
import javax.inject.Inject
import mobi.garlavel.R

/**
 * Opens the app's legal documents in a browser tab.
 */
class LegalInfoInteractor @Inject constructor(
    private val activity: Activity
) {

    fun showPrivacy() {
        UriUtils.openInCustomTab(Uri.parse(activity.getString(R.string.privacy_policy_link)), activity)
    }

    fun showTos() {
        UriUtils.openInCustomTab(Uri.parse(activity.getString(R.string.terms_of_use_link)), activity)
    }

    companion object {
        /** No guidelines document ships with the app (no link to open), so sign-up names only the terms and the privacy notice. */
        @JvmStatic
        fun isGuidelinesAvailable() = false
    }
}
