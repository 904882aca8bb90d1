package mobi.garlavel.app.start

import android.os.StrictMode
import mobi.garlavel.BuildConfig

/**
 * In debug builds, logs disk and network use on the main thread and leaked closables.
 */
class StrictModeManager : IStrictModeManager {

    override fun enableStrictMode() {
        if (!BuildConfig.DEBUG) return
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectLeakedClosableObjects().penaltyLog().build())
    }
}
