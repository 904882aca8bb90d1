/*
 * Checks whether any certificate the installed package is signed with has a SHA-256 hash equal to
 * the injected expected hash, and caches the outcome. setup() must run first, and
 * isAppSignedWrong() returns null until it has. getPackageSignatures picks the signer source that
 * fits the running Android release.
 */
package mobi.garlavel.analytics.inner

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import androidx.annotation.WorkerThread
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import mobi.garlavel.util.MessageDigestUtils

@Singleton
class AppSigningHolder @Inject constructor(
    private val context: Context,
    @Named("app_sign_hash") private val appSingHash: String,
) {

    /**
     * Stays null until setup() runs, then false if any signer matched the expected hash and true
     * otherwise.
     */
    private var appSignedWrong: Boolean? = null

    private fun getPackageSignatures(packageManager: PackageManager): Array<Signature> {
        // On API 28 (P) and later, the signers come from signingInfo.apkContentsSigners. Older
        // releases fall back to the deprecated signatures field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(
                /* packageName = */ context.packageName,
                /* flags = */ PackageManager.GET_SIGNING_CERTIFICATES
            ).signingInfo.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(
                /* packageName = */ context.packageName,
                /* flags = */ PackageManager.GET_SIGNATURES
            ).signatures
        }
    }

    /**
     * The annotation declares that this must be called off the main thread, because it queries the
     * package manager and hashes each signer.
     */
    @WorkerThread
    fun setup() {
        val packageManager = context.packageManager
        // The loop does not stop at a match. A later signer that does not match cannot undo the
        // result, because only a match writes the flag.
        for (signature in getPackageSignatures(packageManager)) {
            val sha256 = MessageDigestUtils.sha256(signature.toByteArray())
            if (sha256 == appSingHash) {
                appSignedWrong = false
            }
        }
        // If no signer matched, the field is still null at this point and becomes true. For
        // example, a single signer with a different hash ends as true.
        if (isAppSignedWrong() == null) {
            appSignedWrong = true
        }
    }

    fun isAppSignedWrong(): Boolean? = appSignedWrong
}
