package mobi.garlavel.privacy

import mobi.garlavel.app.prefs.Prefs

/**
 * Keeps the last privacy state in the app's preferences (without the vendor list), so the next
 * launch starts from it.
 */
class PrivacyPrefsCache(private val prefs: Prefs) {

    fun saveState(state: PrivacyState) {
        prefs.put(Prefs.PREF_PRIVACY_FLAG, state.copy(gvl = null))
    }

    /** The saved state, or one where nothing is known yet. */
    fun restoreState(): PrivacyState =
        prefs.get(Prefs.PREF_PRIVACY_FLAG, PrivacyState::class.java) ?: PrivacyState(null, null, null, null)
}
