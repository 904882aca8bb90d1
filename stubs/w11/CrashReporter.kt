// Stand-in for w11.CrashReporter, a crash reporting SDK under a decompiled package name that no
// served package can be told from (its reports go to its maker's servers, which can't be had). It
// keeps whether reporting is on; the app's own crash handler (GarlaVelExceptionHandler) reports crashes.
package w11

object CrashReporter {

    @Volatile
    var isEnabled: Boolean = false
        private set

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
}
