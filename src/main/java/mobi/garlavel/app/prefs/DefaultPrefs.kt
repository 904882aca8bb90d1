package mobi.garlavel.app.prefs

import android.content.Context
import android.preference.PreferenceManager
import javax.inject.Inject

/**
 * The app's default shared preferences, where the ad SDKs read the IAB consent strings.
 */
class DefaultPrefs @Inject constructor(context: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
