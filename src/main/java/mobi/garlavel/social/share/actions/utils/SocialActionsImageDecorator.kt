package mobi.garlavel.social.share.actions.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import javax.inject.Inject
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.SocialShareActionFilter

/** A network's icon in the sheet: the icon of its app on the device, or null (the sheet's own). */
class SocialActionsImageDecorator @Inject constructor(private val context: Context) {

    fun getIcon(action: ContentAction): Drawable? {
        val appPackage = SocialShareActionFilter.PACKAGES[action] ?: return null
        return try {
            context.packageManager.getApplicationIcon(appPackage)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
