package mobi.garlavel.social.share.actions

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion
import mobi.garlavel.social.share.actions.snapchat.SnapchatSharingCriterion

/**
 * Which networks a sheet shows: a network's app has to be on the device; the networks that take
 * only files need a content that is shared as a file; Snapchat only in its experiment.
 */
class SocialShareActionFilter @Inject constructor(
    private val sharingPopupCriterion: SharingPopupCriterion,
    private val snapchatSharingCriterion: SnapchatSharingCriterion,
    private val context: Context
) {

    fun isAvailable(action: ContentAction, canBeSharedAsFile: Boolean): Boolean {
        if (action in FILE_ONLY && !canBeSharedAsFile) return false
        if (action == ContentAction.SNAPCHAT && !snapchatSharingCriterion.isEnabled()) return false
        // The popup with buttons leaves the other apps to its system share button only.
        if (action == ContentAction.INTENT_SEND) return true
        val appPackage = PACKAGES[action] ?: return true
        return isInstalled(context, appPackage)
    }

    companion object {
        /** The app each network's share goes to (its share fragment names the same). */
        @JvmField
        val PACKAGES = mapOf(
            ContentAction.WHATSAPP to "com.whatsapp",
            ContentAction.FACEBOOK to "com.facebook.katana",
            ContentAction.FBMSG to "com.facebook.orca",
            ContentAction.INSTAGRAM to "com.instagram.android",
            ContentAction.INSTAGRAM_STORIES to "com.instagram.android",
            ContentAction.SNAPCHAT to "com.snapchat.android",
            ContentAction.TWITTER to "com.twitter.android",
            ContentAction.VK to "com.vkontakte.android",
            ContentAction.ODNOKLASSNIKI to "ru.ok.android",
            ContentAction.KIK to "kik.android",
            ContentAction.LINKEDIN to "com.linkedin.android"
        )

        private val FILE_ONLY = setOf(ContentAction.INSTAGRAM, ContentAction.INSTAGRAM_STORIES, ContentAction.SNAPCHAT)

        fun isInstalled(context: Context, appPackage: String): Boolean = try {
            context.packageManager.getPackageInfo(appPackage, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
