/*
 * Shows an app-icon badge count by sending the Samsung launcher's badge broadcast, naming this
 * app's launcher component. showBadge returns false and sends nothing when the app has no launch
 * intent, or when no home activity from the Samsung launcher package resolves on Android O or
 * later.
 */
package mobi.garlavel.notifications.badge

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

class SamsungOreoBadgeInteractor(private val context: Context) : NotificationBadgeInteractor {
    private val packageManager: PackageManager = context.packageManager
    /**
     * Resolved once at construction, and null when the package has no launch intent.
     */
    private val launcherComponent: ComponentName? =
        packageManager.getLaunchIntentForPackage(context.packageName)?.component

    private fun isSamsungLauncherHome(): Boolean {
        // Below O the check always fails, so older versions never get the broadcast.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            false
        } else {
            val intent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
            }
            // Matches if any default home activity belongs to the Samsung launcher package.
            context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .any { it.activityInfo.packageName == "com.sec.android.app.launcher" }
        }
    }

    private fun sendBadgeBroadcast(count: Int, componentName: ComponentName) {
        val intent = Intent("com.sec.intent.action.BADGE_COUNT_UPDATE")
            .apply {
                putExtra("badge_count_package_name", componentName.packageName)
                putExtra("badge_count_class_name", componentName.className)
                putExtra("badge_count", count)
            }
        context.sendBroadcast(intent)
    }

    override fun showBadge(count: Int): Boolean {
        val component = launcherComponent ?: return false
        return if (isSamsungLauncherHome()) {
            sendBadgeBroadcast(count, component)
            true
        } else {
            false
        }
    }

    companion object
}
