package mobi.garlavel.social.share.video.model.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.lifecycle.UIAppLifecycleOwner
import mobi.garlavel.notifications.SaveContentNotificationHandler
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.social.share.video.model.ContentSaver

/**
 * The content saving's service (the fields of its checked-in injector); saving content is absent
 * from the first commit, nothing starts it (the gallery saves through [ContentSaver]).
 */
class SaveContentService : Service() {

    @Inject
    lateinit var privacyController: Lazy<PrivacyController>

    @Inject
    lateinit var contentSavingManager: Lazy<ContentSavingManager>

    @Inject
    lateinit var notificationHandler: Lazy<SaveContentNotificationHandler>

    @Inject
    lateinit var notificationChannelCreator: Lazy<NotificationChannelCreator>

    @Inject
    lateinit var notificationManager: Lazy<NotificationManager>

    @Inject
    lateinit var contentSaver: Lazy<ContentSaver>

    @Inject
    lateinit var uiLifecycleOwner: Lazy<UIAppLifecycleOwner>

    override fun onBind(intent: Intent?): IBinder? = null
}
