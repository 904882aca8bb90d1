package mobi.garlavel.main.ad

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one banner permit: only the banner of the activity that holds it runs, so two
 * activities never rotate banners at the same time.
 */
@Singleton
class BannerAdSemaphore @Inject constructor() {

    private var holder: Any? = null

    /** Takes the permit for the holder; false while another holder keeps it. */
    fun acquire(holder: Any): Boolean {
        if (this.holder == null) {
            this.holder = holder
        }
        return this.holder === holder
    }

    fun release(holder: Any) {
        if (this.holder === holder) {
            this.holder = null
        }
    }
}
