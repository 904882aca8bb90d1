/*
 * Keeps a guest's disabled keys in one process-wide list shared by every instance. The list is
 * copied on each read and save, so no caller holds the stored list.
 */
package mobi.garlavel.profile.settings.common.notifications.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import mobi.garlavel.profile.settings.notifications.model.NotificationSettings

/** A guest's notification settings: kept on the device while the app runs. */
class AnonNotificationsSettingsRepository @Inject constructor() : NotificationsSettingsRepository {

    override fun getSettings(): Single<NotificationSettings> =
        Single.fromCallable { NotificationSettings().apply { setDisabled(ArrayList(disabled)) } }

    override fun saveSettings(settings: NotificationSettings): Completable = Completable.fromAction {
        disabled = ArrayList(settings.disabled_types)
    }

    private companion object {
        /**
         * Volatile so that a save on one io thread is seen by a later read on another.
         */
        @Volatile
        var disabled: List<String> = emptyList()
    }
}
