/*
 * Lets the view model load and save notification settings without knowing whether they live on the
 * device or the server.
 */
package mobi.garlavel.profile.settings.common.notifications.repository

import io.reactivex.Completable
import io.reactivex.Single
import mobi.garlavel.profile.settings.notifications.model.NotificationSettings

/** Where the notification settings are kept. */
interface NotificationsSettingsRepository {

    fun getSettings(): Single<NotificationSettings>

    fun saveSettings(settings: NotificationSettings): Completable
}
