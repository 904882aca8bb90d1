package mobi.garlavel.helpers

import android.os.Build

/**
 * Reads versionName on every invoke, e.g. "garlaVel/7.21.2(1129846) Android/<release> (<brand>;
 * <model>; <manufacturer>)".
 */
internal object VersionedUserAgent: () -> String {
    override fun invoke(): String = String.format(
        "%s/%s(%s) %s/%s (%s; %s; %s)",
        "garlaVel", VersionNameProvider.versionName, 1129846, "Android", Build.VERSION.RELEASE,
        Build.BRAND,
        Build.MODEL,
        Build.MANUFACTURER
    )
}
