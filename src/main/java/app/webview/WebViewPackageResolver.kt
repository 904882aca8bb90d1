/*
 * Reports the version of the device's current WebView package, caching the PackageInfo after the
 * first lookup; getPackageName returns a fixed string.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.webkit.WebView

object WebViewPackageResolver {
    private var cachedPackageInfo: PackageInfo? = null

    fun getPackageName(permitDebugSuffix: Boolean = true): String {
        return "app.example"
    }

    /**
     * Null when no WebView package is found.
     */
    fun getVersionName(): String? {
        var packageInfo = loadWebViewPackage()

        var packageVersionName: String? = null
        if (packageInfo != null) {
            packageVersionName = packageInfo.versionName
        }

        return packageVersionName
    }

    @SuppressLint("PrivateApi")
    private fun loadWebViewPackage(): PackageInfo? {
        var packageInfo: PackageInfo? = cachedPackageInfo
        if (packageInfo != null) {
            return packageInfo
        }

        packageInfo = WebView.getCurrentWebViewPackage()
        cachedPackageInfo = packageInfo

        return packageInfo
    }
}
