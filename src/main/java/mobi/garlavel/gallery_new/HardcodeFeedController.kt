package mobi.garlavel.gallery_new

import javax.inject.Inject
import javax.inject.Singleton

/** Whether the featured feed's hardcoded state is on; it goes off when the app is hidden. */
@Singleton
class HardcodeFeedController @Inject constructor() {

    @Volatile
    private var enabled: Boolean = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
