package pushreminder

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Counts the app's sessions for the push reminder popup experiment, from the first start of the
 * experiment on; the popup reads the count and the start time.
 */
@Singleton
class PushReminderSessionsCounter @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val sessions: Int
        get() = prefs.getInt(KEY_SESSIONS, 0)

    val startedAtMillis: Long
        get() = prefs.getLong(KEY_STARTED_AT, 0L)

    fun startPushReminderExperiment() {
        val editor = prefs.edit()
        if (!prefs.contains(KEY_STARTED_AT)) {
            editor.putLong(KEY_STARTED_AT, System.currentTimeMillis())
        }
        editor.putInt(KEY_SESSIONS, sessions + 1).apply()
    }

    private companion object {
        const val PREFS = "push_reminder"
        const val KEY_SESSIONS = "sessions"
        const val KEY_STARTED_AT = "started_at"
    }
}
