package mobi.garlavel.app.settings.backend

import android.content.Context
import co.milavia.app_settings.entities.RawAppSettingsSnapshot
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the settings of one kind (features or experiments) in the app's preferences: the state the
 * app runs with, restored at the next start, and the newest snapshot the backend sent, which
 * waits until [swap] makes it the state.
 */
class GarlaVelAppSettingsStorage(context: Context, name: String) {

    private val prefs = context.getSharedPreferences("app_settings_$name", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val canSwapChanges = BehaviorSubject.createDefault(prefs.contains(UPDATED_KEY))

    fun contains(): Boolean = prefs.contains(STATE_KEY)

    fun restore(): RawAppSettingsSnapshot = read(STATE_KEY) ?: RawAppSettingsSnapshot(emptyMap())

    @Synchronized
    fun putUpdated(snapshot: RawAppSettingsSnapshot) {
        prefs.edit().putString(UPDATED_KEY, gson.toJson(snapshot)).commit()
        canSwapChanges.onNext(true)
    }

    /** Whether a snapshot waits for [swap]. */
    fun getCanSwapChanges(): Observable<Boolean> = canSwapChanges

    @Synchronized
    fun clearUpdated() {
        prefs.edit().remove(UPDATED_KEY).commit()
        canSwapChanges.onNext(false)
    }

    @Synchronized
    fun clearState() {
        prefs.edit().remove(STATE_KEY).commit()
    }

    /** Makes the waiting snapshot the state; false when none waits. */
    @Synchronized
    fun swap(): Boolean {
        val updated = prefs.getString(UPDATED_KEY, null) ?: return false
        prefs.edit().putString(STATE_KEY, updated).remove(UPDATED_KEY).commit()
        canSwapChanges.onNext(false)
        return true
    }

    private fun read(key: String): RawAppSettingsSnapshot? =
        prefs.getString(key, null)?.let { gson.fromJson(it, RawAppSettingsSnapshot::class.java) }

    private companion object {
        const val STATE_KEY = "state"
        const val UPDATED_KEY = "updated"
    }
}
