package mobi.garlavel.helpers

import android.os.Build

/**
 * Same format as VersionedUserAgent but with a fixed version name, giving "garlaVel/7.21.2(1129846)
 * Android/...".
 */
internal object HardcodedUserAgent: () -> String {
    override fun invoke(): String = String.format(
        "%s/%s(%s) %s/%s (%s; %s; %s)",
        "garlaVel", "7.21.2", 1129846, "Android", Build.VERSION.RELEASE,
        Build.BRAND,
        Build.MODEL,
        Build.MANUFACTURER
    )
}
