/*
 * Decides whether Snapchat sharing is offered: the snapchat sharing experiment must be in variant
 * B and Snapchat's package must be installed.
 */
package mobi.garlavel.social.share.actions.snapchat

import android.content.Context
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.SocialShareActionFilter

/** Snapchat sharing (group B of snapchat_sharing_android), with Snapchat on the device. */
class SnapchatSharingCriterion @Inject constructor(
    private val context: Context,
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    /**
     * The && skips the package check when the variant is not B, and getValue throws if SNAPCHAT is
     * ever missing from the PACKAGES map.
     */
    fun isEnabled(): Boolean = experimentsHelper.snapchatSharing.isVariantB() &&
        SocialShareActionFilter.isInstalled(context, SocialShareActionFilter.PACKAGES.getValue(ContentAction.SNAPCHAT))
}
