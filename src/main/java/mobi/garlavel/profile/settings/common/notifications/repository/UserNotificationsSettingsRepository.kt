/*
 * Loads and saves the account's notification settings through the REST interface, sending only the
 * disabled keys on save.
 */
package mobi.garlavel.profile.settings.common.notifications.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.di.module.NetworkModule
import mobi.garlavel.profile.settings.notifications.model.NotificationSettings
import mobi.garlavel.rest.retrofit.Retrofit

/** The account's notification settings, on the server. */
class UserNotificationsSettingsRepository @Inject constructor(
    @Named(NetworkModule.NAME_FUN_REST_INTERFACE) private val funRestInterface: Retrofit.FunRestInterface
) : NotificationsSettingsRepository {

    /**
     * Fails unless the request emits exactly one response; that response's data becomes the
     * settings.
     */
    override fun getSettings(): Single<NotificationSettings> =
        funRestInterface.getNotificationSettings().map { it.data }.singleOrError()

    /**
     * Completes when the request completes; the response body is dropped.
     */
    override fun saveSettings(settings: NotificationSettings): Completable =
        funRestInterface.putNotificationSettings(settings.disabled_types).ignoreElements()
}
