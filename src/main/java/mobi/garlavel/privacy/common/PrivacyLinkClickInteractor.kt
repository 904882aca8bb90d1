/*
 * Holds the actions behind the link spans of the privacy texts. Both privacy links open the legal
 * privacy screen, and the opt-out link opens the URL from a string resource in a custom tab. The
 * customize, vendors and non-TCF vendors links all move IabGdprViewModel to index 1, and only
 * customize is tracked. The mail link opens a mail app for the support address.
 */
package mobi.garlavel.privacy.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.`milavia`.bricks.extras.utils.UriUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.privacy.gdpr.IabGdprViewModel

/**
 * What the links in the privacy texts open: the privacy policy, the CCPA opt-out page, the
 * dialog's layer of purposes and vendors, or a mail to the support.
 */
class PrivacyLinkClickInteractor @Inject constructor(
    private val activity: Activity,
    private val analyticsTracker: PrivacyAnalyticsTracker,
    private val model: IabGdprViewModel,
    private val interactor: LegalInfoInteractor
) {

    fun onPrivacyClicked() {
        interactor.showPrivacy()
    }

    fun onCcpaPrivacyClicked() {
        interactor.showPrivacy()
    }

    fun onCcpaOptOutPrivacyClicked() {
        UriUtils.openInCustomTab(Uri.parse(activity.getString(R.string.ccpa_opt_out_link)), activity)
    }

    fun onCustomizeClicked() {
        analyticsTracker.trackGDPRCustomizeTapped()
        // Tracking goes first, so the tap is recorded before the model moves to index 1.
        model.moveTo(1)
    }

    fun onVendorsClicked() {
        model.moveTo(1)
    }

    fun onNonTcfVendorsClicked() {
        model.moveTo(1)
    }

    fun onSupportMailClicked() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", activity.getString(R.string.privacy_support_mail), null))
        // With no app able to handle a mailto intent, the tap does nothing rather than failing to
        // start an activity.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
