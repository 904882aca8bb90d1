/*
 * Gives the app's version names. In debug builds they are read from preferences, with a built-in
 * literal as fallback, and the literal is the only value otherwise. Because isDebugBuild returns
 * false, the getters always return the literal and the setters never write.
 */
package mobi.garlavel.helpers

import co.`milavia`.bricks.extras.prefs.removeImmediately
import mobi.garlavel.app.prefs.Prefs

object VersionNameProvider {

    private val prefs = Prefs.instance()

    @JvmStatic
    val marketingVersionName: String
        get() = if (isDebugBuild) prefs.getString("mobi.garlavel.app.Prefs.PREF_DEBUG_VERSION_NAME", null) ?: "8.18.11" else "8.18.11"

    @JvmStatic
    var versionName: String
        get() = if (isDebugBuild) prefs.getString("mobi.garlavel.app.Prefs.PREF_DEBUG_VERSION_NAME", null) ?: "8.18.11" else "8.18.11"
        set(value) {
            if (isDebugBuild) {
                prefs.putStringImmediately("mobi.garlavel.app.Prefs.PREF_DEBUG_VERSION_NAME", value)
            }
        }

    @JvmStatic
    var platformVersionName: String
        get() = if (isDebugBuild) prefs.getString("mobi.garlavel.app.Prefs.PREF_DEBUG_PLATFORM_VERSION_NAME", null) ?: "8.18.11" else "8.18.11"
        set(value) {
            if (isDebugBuild) {
                prefs.putStringImmediately("mobi.garlavel.app.Prefs.PREF_DEBUG_PLATFORM_VERSION_NAME", value)
            }
        }

    private val isDebugBuild: Boolean
        get() = false

    /**
     * Removes both override keys whatever the build type, so later debug reads fall back to the
     * literal.
     */
    fun resetVersionNames() {
        prefs.removeImmediately(listOf("mobi.garlavel.app.Prefs.PREF_DEBUG_VERSION_NAME", "mobi.garlavel.app.Prefs.PREF_DEBUG_PLATFORM_VERSION_NAME"))
    }
}
