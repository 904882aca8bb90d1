package mobi.garlavel.profile.settings.privacy.safemode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs

/**
 * Whether the safe mode (sensitive content shown as covered thumbs) is on; kept in the app's prefs.
 */
@Singleton
class SafeModeSettings @Inject constructor(private val prefs: Prefs) {

    private val safeModeEnabled = MutableLiveData(prefs.getBoolean(SAFE_MODE_KEY, false))

    fun getSafeModeEnabled(): LiveData<Boolean> = safeModeEnabled

    fun setSafeModeEnabled(enabled: Boolean) {
        prefs.putBoolean(SAFE_MODE_KEY, enabled)
        safeModeEnabled.value = enabled
    }

    private companion object {
        const val SAFE_MODE_KEY = "mobi.garlavel.profile.settings.privacy.safemode.SAFE_MODE_ENABLED"
    }
}
