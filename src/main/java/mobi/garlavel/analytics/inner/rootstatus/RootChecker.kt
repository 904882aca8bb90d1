package mobi.garlavel.analytics.inner.rootstatus

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import javax.inject.Inject

/**
 * Looks for the usual signs of a rooted device: a build signed with test keys, an "su" binary in
 * the system's binary folders, or an installed root manager app.
 */
class RootChecker @Inject constructor(private val context: Context) {

    fun isRooted(): Boolean = isTestKeysBuild() || hasSuBinary() || hasRootManagerApp()

    private fun isTestKeysBuild() = Build.TAGS?.contains("test-keys") == true

    private fun hasSuBinary() = SU_PATHS.any { File(it).exists() }

    private fun hasRootManagerApp() = ROOT_MANAGER_PACKAGES.any { packageName ->
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (notInstalled: PackageManager.NameNotFoundException) {
            false
        }
    }

    private companion object {
        val SU_PATHS = listOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/data/local/bin/su",
            "/data/local/xbin/su",
            "/su/bin/su"
        )
        val ROOT_MANAGER_PACKAGES = listOf(
            "com.topjohnwu.magisk",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.noshufou.android.su",
            "com.thirdparty.superuser"
        )
    }
}
