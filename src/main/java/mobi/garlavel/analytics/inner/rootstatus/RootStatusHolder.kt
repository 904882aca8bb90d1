package mobi.garlavel.analytics.inner.rootstatus

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps whether the device is rooted, as checked once at the app's start, for the analytics
 * events to carry. Unknown (null) until check() has run.
 */
@Singleton
class RootStatusHolder @Inject constructor(private val checker: RootChecker) {

    @Volatile
    private var deviceRooted: Boolean? = null

    fun check() {
        deviceRooted = checker.isRooted()
    }

    fun isDeviceRooted(): Boolean? = deviceRooted
}
