/*
 * Tests sharing under Robolectric. The first two build a ShareActivity intent from a fixed picture
 * item through ContentShareDataProvider, open the screen, and check what it starts and returns.
 * With an ACTION_SEND handler registered in the network's package, the screen launches that app
 * for a result and reports the share type back; with none, it finishes cancelled and shows a
 * toast. The third drives SharePreviewViewModel over repositories built in the test, so the sent
 * messages can be read back from MessagesRepository.
 */
package mobi.garlavel.share

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import mobi.garlavel.messenger.backend.share.MessengerShareSender
import mobi.garlavel.messenger.repository.channels.ChannelRepository2
import mobi.garlavel.messenger.repository.messages.MessageSender
import mobi.garlavel.messenger.repository.messages.MessagesRepository
import mobi.garlavel.messenger.repository.models.ChannelModel
import mobi.garlavel.messenger.repository.models.ResourceStatus
import mobi.garlavel.messenger.repository.models.UserModel
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SelectableChannel
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ContentShareDataProvider
import mobi.garlavel.social.share.ShareActivity
import mobi.garlavel.social.share.ShareLinkContent
import mobi.garlavel.social.share.messenger.SharePreviewViewModel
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

    /**
     * The title and the id are what the sent text is checked against: it must start with the title
     * line and contain the id.
     */
    private val content = GarlaVel().apply {
        id = "c42"
        type = GarlaVel.TYPE_PICTURE
        title = "A cat"
    }

    /**
     * The share type goes in twice: to createContent and as the INTENT_SHARE_TYPE extra, which the
     * first test expects back unchanged in the result intent.
     */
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
        // Registers an activity in the network's package that accepts ACTION_SEND of text/plain in
        // the default category, so an implicit send can resolve to it; the second test skips this
        // to leave no handler.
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

        // The send must have been started for a result, addressed to the network's package, with
        // the text as EXTRA_TEXT.
        val sent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_SEND, sent.intent.action)
        assertEquals("com.whatsapp", sent.intent.`package`)
        val text = sent.intent.getStringExtra(Intent.EXTRA_TEXT)!!
        // The title line comes first, and the id and an s= parameter must appear somewhere in the
        // text.
        assertTrue(text, text.startsWith("A cat\n") && text.contains("c42") && text.contains("s="))

        // The network's app answers RESULT_CANCELED with no data, yet the screen still finishes
        // with RESULT_OK, so a cancel from the other app still counts as a returned share.
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(ShareType.WHATSAPP, shadowOf(activity).resultIntent.getSerializableExtra("INTENT_SHARE_TYPE"))
    }

    @Test
    fun withoutTheNetworksAppTheShareFails() {
        awaitStartups()
        // No handler is registered for this type's app, so the send has nothing to resolve to.
        val activity = Robolectric.buildActivity(ShareActivity::class.java, shareIntent(ShareType.VK)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // Only checks that some toast text was shown, not its wording.
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    /** The chat sheet's send: the link goes to each chosen chat; a user without a chat stays chosen for a resend. */
    @Test
    fun theChatSheetSendsTheLinkToTheChosenChats() {
        // Built here rather than taken from the app's graph, so the messages this sender writes
        // can be read straight from messages.
        val channels = ChannelRepository2()
        val messages = MessagesRepository(channels)
        val viewModel = SharePreviewViewModel(MessengerShareSender(MessageSender(messages)))
        viewModel.setContent(ShareLinkContent.ShareLinkBuilder().setLink("http://127.0.0.1/c42").build())
        viewModel.setMessage("look")
        // The chat is selected twice and the user once; the later single() shows that the repeat
        // still yields exactly one message in chat-7.
        val chat = SelectableChannel("chat-7", "Cats", null, ChannelModel().apply { url = "chat-7" })
        val bob = SelectableChannel("u-bob", "bob", null, UserModel().apply { id = "u-bob" })
        viewModel.selectChannel(chat)
        viewModel.selectChannel(bob)
        viewModel.selectChannel(chat)
        // observeForever is attached after the selections, so states records the statuses that
        // share() produces.
        val states = mutableListOf<ResourceStatus?>()
        viewModel.shareState.observeForever { states.add(it?.status) }

        // The assertions right after rely on share() having finished on this thread.
        viewModel.share()

        assertEquals("look\nhttp://127.0.0.1/c42", messages.getMessages("chat-7").value!!.single().text)
        // The user has no chat to send to, so the share ends in ERROR and its data lists only that
        // user.
        assertEquals(listOf(ResourceStatus.LOADING, ResourceStatus.ERROR), states)
        assertEquals(listOf(bob), viewModel.shareState.value!!.data)
        assertTrue(viewModel.isChannelSelected(bob))
    }
}
