/*
 * Keeps a history of debug push notifications as JSON strings in a preferences store named
 * "notifications_history", one entry per saved notification under a random UUID key. A
 * BehaviorSubject holds the latest full list: listenNotifications pushes a fresh load into it, and
 * putNotification, once subscribed, saves and pushes again.
 */
package mobi.garlavel.notifications.handlers.debug

import android.app.Application
import co.`milavia`.bricks.extras.prefs.PrefsEditor
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import javax.inject.Inject
import mobi.garlavel.arch.model.Repository

class DebugNotificationsRepository @Inject constructor(
    private val gson: Gson,
    private val application: Application
) : Repository {

    private val prefsEditor: PrefsEditor = PrefsEditor(gson, "notifications_history")
    private val notificationsSubject: BehaviorSubject<List<NotificationData>> = BehaviorSubject.create()

    init {
        // Blocks the constructing thread until the store is initialised, so later reads and writes
        // find it ready.
        prefsEditor.init(application).blockingAwait()
    }

    private fun loadNotifications(): List<NotificationData> {
        return prefsEditor.all.entries.mapNotNull { (_, value) ->
            try {
                // Entries that fail to parse are dropped rather than failing the whole list.
                gson.fromJson(value.toString(), NotificationData::class.java)
            } catch (throwable: Throwable) {
                null
            }
        }
    }

    private fun saveNotification(notificationData: NotificationData) {
        prefsEditor.putStringImmediately(
            UUID.randomUUID().toString(),
            gson.toJson(notificationData)
        )
        notificationsSubject.onNext(loadNotifications())
    }

    fun listenNotifications(): Observable<List<NotificationData>> {
        return notificationsSubject.apply {
            onNext(loadNotifications())
        }
    }

    fun putNotification(notificationData: NotificationData): Observable<Unit> {
        return Observable.fromCallable {
            saveNotification(notificationData)
        }
    }

}
