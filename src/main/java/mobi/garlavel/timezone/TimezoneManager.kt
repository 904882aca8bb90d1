package mobi.garlavel.timezone

import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs

/**
 * Reports the device's time zone ("Time Zone Updated Client") each time the app becomes visible
 * in a zone other than the last one reported; the last one is kept in [Prefs].
 */
@Singleton
class TimezoneManager @Inject constructor(
    private val prefs: Prefs,
    private val innerEventsTracker: InnerEventsTracker
) {

    fun updateTimezoneIfNeeded() {
        val timezone = TimeZone.getDefault().id
        if (timezone == prefs.getString(PREF_LAST_TIMEZONE, null)) {
            return
        }
        innerEventsTracker.trackTimeZoneUpdated(timezone)
        prefs.putString(PREF_LAST_TIMEZONE, timezone)
    }

    private companion object {
        const val PREF_LAST_TIMEZONE = "pref.timezone.last_reported"
    }
}
