package mobi.garlavel.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import mobi.garlavel.google.gcm.FcmService
import mobi.garlavel.start.awaitStartups
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push service: a delivered push is shown as a notification, a new token goes to registration. */
@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {

    @Test
    fun deliveredPushIsShownAsNotification() {
        awaitStartups()
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        val message = RemoteMessage.Builder("garlavel@fcm.googleapis.com")
            .addData("title", "Hot today")
            .addData("text", "A new picture in featured")
            .addData("contentId", "c42")
            .addData("t", "1")
            .build()

        service.onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idle()

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Hot today", posted[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("A new picture in featured", posted[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun newTokenIsScheduledForRegistration() {
        awaitStartups()
        val service = Robolectric.buildService(FcmService::class.java).create().get()

        service.onNewToken("token-1")
        shadowOf(Looper.getMainLooper()).idle()

        val works = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosForUniqueWork("PushRegisterWork").get()
        assertTrue(works.isNotEmpty())
    }
}
