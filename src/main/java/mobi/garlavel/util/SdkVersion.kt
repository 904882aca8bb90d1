package mobi.garlavel.util

import android.os.Build

/** The device's Android version checks. */
object SdkVersion {

    @JvmStatic
    fun isAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
