package mobi.garlavel.interstitial

import android.os.SystemClock
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The ad on start's cooldown: counts from the app's last show (start) until it is hidden
 * (onStopped).
 */
@Singleton
class AdOnStartCooldownManager @Inject constructor() {

    private var shownAtMillis: Long = 0L
    private var hiddenAtMillis: Long = 0L

    fun start() {
        shownAtMillis = SystemClock.elapsedRealtime()
    }

    fun onStopped() {
        hiddenAtMillis = SystemClock.elapsedRealtime()
    }

}
