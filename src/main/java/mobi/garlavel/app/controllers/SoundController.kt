package mobi.garlavel.app.controllers

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * Whether the feed's and the editor's videos play their sound. The state is the application's
 * ([GarlaVelApplication.isSoundEnabled]), so every screen shares it; BackgroundAppTimer mutes it
 * again when the app returns after a long time in the background.
 */
@Singleton
class SoundController @Inject constructor(
    experimentsHelper: GarlaVelAppExperimentsHelper,
    prefs: Prefs
) {

    var isSoundEnabled: Boolean
        get() = GarlaVelApplication.isSoundEnabled()
        set(value) = GarlaVelApplication.setSoundEnabled(value)

    fun isEnabled() = isSoundEnabled

    fun setEnabled(enabled: Boolean) {
        isSoundEnabled = enabled
    }
}
