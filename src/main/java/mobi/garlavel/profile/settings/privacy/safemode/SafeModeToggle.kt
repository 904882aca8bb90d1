package mobi.garlavel.profile.settings.privacy.safemode

import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Turns the safe mode on or off. The setting is kept on the device, so the change is made at once
 * and [onError] (for a change that could not be made) is not called.
 */
class SafeModeToggle @Inject constructor(private val settings: SafeModeSettings) {

    fun setSafeModeEnabled(enabled: Boolean, onError: Consumer<Throwable>) {
        settings.setSafeModeEnabled(enabled)
    }
}
