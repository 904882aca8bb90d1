package mobi.garlavel.app.controllers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the menu and the collective feed show the collective's counter of new content.
 * BackgroundAppTimer turns it back on when the app returns after a long time in the background.
 */
@Singleton
class CollectiveCounterProvider @Inject constructor() {

    @Volatile
    private var enabled = true

    fun isEnabled() = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
