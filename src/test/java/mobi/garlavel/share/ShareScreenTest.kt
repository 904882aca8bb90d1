package mobi.garlavel.share

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ContentShareDataProvider
import mobi.garlavel.social.share.ShareActivity
import mobi.garlavel.social.share.ShareType
import mobi.garlavel.start.awaitStartups
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The share screen (ShareActivity) as ShareController opens it for a network picked in a share
 * sheet: it hands what ContentShareDataProvider made to that network's app and, once the app
 * comes back, returns the network and the content to the caller; without the app the share fails.
 */
@RunWith(RobolectricTestRunner::class)
class ShareScreenTest {

    private val content = GarlaVel().apply {
        id = "c42"
        type = GarlaVel.TYPE_PICTURE
        title = "A cat"
    }

    private fun shareIntent(type: ShareType): Intent {
        val app = RuntimeEnvironment.getApplication()
        val shareContent = ContentShareDataProvider(app, content, "featured", null).createContent(type)
        return Intent(app, ShareActivity::class.java)
            .putExtra("INTENT_SHARE_TYPE", type)
            .putExtra("INTENT_SHARE_CONTENT", shareContent)
    }

    @Test
    fun contentGoesToTheNetworksAppAndTheShareIsReturned() {
        awaitStartups()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            val whatsapp = ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")
            addActivityIfNotPresent(whatsapp)
            addIntentFilterForActivity(whatsapp, IntentFilter(Intent.ACTION_SEND).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("text/plain")
            })
        }
        val activity = Robolectric.buildActivity(ShareActivity::class.java, shareIntent(ShareType.WHATSAPP)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val sent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_SEND, sent.intent.action)
        assertEquals("com.whatsapp", sent.intent.`package`)
        val text = sent.intent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("A cat\n") && text.contains("c42") && text.contains("s="))

        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(ShareType.WHATSAPP, shadowOf(activity).resultIntent.getSerializableExtra("INTENT_SHARE_TYPE"))
    }

    @Test
    fun withoutTheNetworksAppTheShareFails() {
        awaitStartups()
        val activity = Robolectric.buildActivity(ShareActivity::class.java, shareIntent(ShareType.VK)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }
}
