/*
 * Exercises messenger v1 pieces under Robolectric on the main looper. These are
 * SendbirdConnectionManager's connect for a signed-in user, SendMessageViewController and
 * ChatMessagesViewController on a chat fragment, the member-actions dialog, and the arguments
 * MessengerNavigator gives its screens. Each chat test seeds a ChannelRepository2, sets the auth
 * session, and attaches controllers to a ChatHost added with commitNow. It idles the looper after
 * every action, and in finally it detaches, clears the session and disconnects SendBird, so no
 * state leaks into the next test. Navigator tests swap in a FragmentNavigator that records
 * fragments by tag instead of showing them.
 */
package mobi.garlavel.messenger

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.RuntimeEnvironment
import co.milavia.auth.rest.content.AccessToken
import com.sendbird.android.SendBird
import com.sendbird.android.User
import mobi.garlavel.messenger.backend.MessengerAnalytics
import mobi.garlavel.messenger.backend.MessengerConnectionState
import mobi.garlavel.messenger.backend.SendbirdConnectionManager
import mobi.garlavel.messenger.backend.errors.MessengerErrors
import mobi.garlavel.messenger.backend.errors.MessengerException
import mobi.garlavel.rest.content.User as GarlaVelUser
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.GarlaVelConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kit.core.EventBus
import mobi.garlavel.R
import mobi.garlavel.messenger.backend.block.BlockManager
import mobi.garlavel.messenger.repository.channels.ChannelInvitations
import mobi.garlavel.messenger.repository.channels.ChannelRepository2
import mobi.garlavel.messenger.repository.messages.ChannelStateUpdater
import mobi.garlavel.messenger.repository.messages.MessageSender
import mobi.garlavel.messenger.repository.messages.MessagesRepository
import mobi.garlavel.messenger.repository.models.ChannelData
import mobi.garlavel.messenger.repository.models.ChannelModel
import mobi.garlavel.messenger.repository.models.MemberModel
import mobi.garlavel.messenger.repository.models.UserModel
import mobi.garlavel.messenger.ui.ControllerHost
import mobi.garlavel.messenger.ui.MessengerFragmentCreator
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import mobi.garlavel.messenger.ui.chats.ChatChannelRepository
import mobi.garlavel.messenger.ui.chats.ChatViewModel
import mobi.garlavel.messenger.ui.chats.SendMessageViewController
import org.robolectric.Robolectric
import app.core.popup.MessageActionsHandler
import mobi.garlavel.messenger.repository.channels.ChannelRepository
import mobi.garlavel.messenger.repository.data.MessageStore
import mobi.garlavel.messenger.ui.ChatNavigator
import mobi.garlavel.messenger.ui.chats.ChatMessagesViewController
import mobi.garlavel.messenger.ui.chats.ChatUpdater
import mobi.garlavel.messenger.ui.chats.TimeOffsetState
import mobi.garlavel.messenger.ui.chats.UnreadMessagesViewController
import mobi.garlavel.messenger.ui.chats.list.MessageList
import mobi.garlavel.messenger.ui.chats.list.MessagesAdapter
import mobi.garlavel.messenger.ui.mappers.ChannelMapper
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import core.ui.actions.UserActionDialogs
import mobi.garlavel.messenger.repository.resource.ResourceStatus
import mobi.garlavel.messenger.ui.settings.show.group.OptionsMenuHelper
import mobi.garlavel.messenger.utils.ChannelUtils

/**
 * Messenger v1's connection (SendbirdConnectionManager on the chat SDK's stand-in): a signed-in
 * user whose messenger is active connects under the app's nick; without the messenger token the
 * app refuses before the chat server is asked.
 */
@RunWith(RobolectricTestRunner::class)
class SendbirdConnectionTest {

    /**
     * Signs in a user with the given messenger token, asks a new manager to connect, and returns
     * the connected SendBird user, the veto, and the current SendBird user's nickname. The
     * callback is awaited by idling the main looper once, so if it has not run by then, result!!
     * throws.
     */
    private fun connect(token: String?): Triple<User?, MessengerException?, String?> {
        val user = GarlaVelUser()
        user.id = "u-messenger"
        user.nick = "Messenger Nick"
        user.messenger_active = true
        user.messenger_token = token
        // The session must hold this user, with messenger_active and the token, before the connect
        // request is made.
        AuthSessionManager.getInstance().sessionBase.setSession(user, AccessToken("t-messenger", 3600), 0)
        val context = RuntimeEnvironment.getApplication()
        val manager = SendbirdConnectionManager(context, GarlaVelConnectivityManager(context), MessengerAnalytics(),
            AuthSessionManager.getInstance(), ProcessLifecycleOwner.get().lifecycle)
        var result: Pair<User?, MessengerException?>? = null
        manager.requestConnectWithCallback { connected, veto -> result = connected to veto }
        shadowOf(Looper.getMainLooper()).idle()
        // The state must follow the callback: OPEN when a user came back and CLOSED when the
        // connect was refused.
        assertEquals(if (result!!.first != null) MessengerConnectionState.OPEN else MessengerConnectionState.CLOSED,
            manager.connectionState)
        // Read while still connected; disconnect and its idle come only afterwards.
        val nick = SendBird.getCurrentUser()?.nickname
        manager.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(result!!.first, result!!.second, nick)
    }

    @Test
    fun activeMessengerConnectsUnderTheAppsNick() {
        val (user, veto, nick) = connect("messenger-token")
        assertNull(veto)
        assertEquals("u-messenger", user!!.userId)
        assertEquals("Messenger Nick", nick)
    }

    @Test
    fun noMessengerTokenIsRefusedBeforeTheServer() {
        // A null token is expected to give exactly the INVALID_TOKEN instance and no user.
        val (user, veto, _) = connect(null)
        assertNull(user)
        assertSame(MessengerErrors.INVALID_TOKEN, veto)
    }

    /** A v1 chat's screen as its controllers see it: the chat's layout and view model. */
    class ChatHost(private val model: ChatViewModel) : Fragment(R.layout.face_to_face_chat), ControllerHost<ChatViewModel> {
        override fun getViewModel() = model
    }

    /**
     * Messenger v1's chat: its send panel (SendMessageViewController) sends the typed text into the
     * chat, trimmed, clears the field, and the chat's list shows it; a blocked companion gets the
     * unblock panel, which unblocks.
     */
    @Test
    fun chatSendsTheTypedMessageAndUnblocksTheCompanion() {
        // SendBird is initialised and connected as u-me; the empty callback ignores the outcome,
        // and the sends below go through this connection.
        SendBird.init("app", RuntimeEnvironment.getApplication())
        SendBird.connect("u-me", "token-me") { _, _ -> }
        val channels = ChannelRepository2()
        val messages = MessagesRepository(channels)
        val me = UserModel().apply { id = "u-me" }
        // bob has the status blocked, so the chat is expected to show the unblock button instead
        // of the send panel.
        val bob = UserModel().apply { id = "u-bob"; status = "blocked" }
        channels.saveChannel(ChannelModel().apply {
            url = "chat-1"
            data = ChannelData().apply {
                mUrl = "chat-1"
                members.add(MemberModel().apply { memberId = "u-me"; user = me })
                members.add(MemberModel().apply { memberId = "u-bob"; user = bob })
            }
        })
        AuthSessionManager.getInstance().sessionBase.setSession(GarlaVelUser().apply { id = "u-me" }, AccessToken("t-me", 3600), 0)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = ChatHost(ChatViewModel(channels, messages).apply { load("chat-1") })
        // commitNow creates the host's view immediately, so both controllers attach to a view that
        // already exists.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val sender = MessageSender(messages)
        val navigator = MessengerNavigator(activity, FragmentNavigator(activity), MessengerFragmentCreator())
        // The controller shares the ChannelRepository2 and MessagesRepository that the view model
        // uses, so a send through it reaches the same stores the assertions read.
        val controller = SendMessageViewController(ChatChannelRepository(channels, "chat-1"), sender, ChannelStateUpdater(channels),
            EventBus(), navigator,
            ChannelInvitations(channels), activity, BlockManager(channels))
        val messageList = MessageList(TimeOffsetState())
        val list = ChatMessagesViewController(ChatNavigator(ChatNotificationsHandler(activity)),
            mobi.garlavel.messenger.repository.data.MessagesRepository(), UnreadMessagesViewController(), MessageStore(messages),
            ChannelRepository(channels), mobi.garlavel.messenger.repository.data.ChannelStateUpdater(channels),
            MessageActionsHandler(activity), navigator, activity, MessagesAdapter(activity, messageList), messageList,
            ChatUpdater(channels, ChannelMapper()))
        // The finally block runs even when an assertion fails, so the session and SendBird
        // singletons do not carry this chat into the next test.
        try {
            list.attach(host)
            controller.attach(host)
            shadowOf(Looper.getMainLooper()).idle()
            val view = host.requireView()
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.unblock_button).visibility)
            assertEquals(View.GONE, view.findViewById<View>(R.id.send_panel).visibility)

            view.findViewById<View>(R.id.unblock_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.send_panel).visibility)
            // The leading and trailing spaces exercise the trim: the stored text is expected to be
            // hi bob.
            view.findViewById<EditText>(R.id.message_edit_text).setText("  hi bob ")
            view.findViewById<View>(R.id.send_message_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOf("hi bob"), messages.getMessages("chat-1").value!!.map { it.text })
            assertEquals("", view.findViewById<EditText>(R.id.message_edit_text).text.toString())
            // The channel's messageCount going from 0 to 1 is the channel-side record of the
            // single send.
            assertEquals(1, channels.getChannel("chat-1").data.messageCount)
            // The chat's list (ChatMessagesViewController) shows it.
            assertEquals(1, view.findViewById<RecyclerView>(R.id.message_list).adapter!!.itemCount)
        } finally {
            controller.detach()
            list.detach()
            AuthSessionManager.getSession().clear()
            SendBird.disconnect(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Messenger v1's chat: a file picked for a chat whose data is not known yet is sent once, and
     * not again when the chat changes later.
     */
    @Test
    fun pickedFileIsSentOnceThoughTheChatChangesLater() {
        SendBird.init("app", RuntimeEnvironment.getApplication())
        SendBird.connect("u-me", "token-me") { _, _ -> }
        val channels = ChannelRepository2()
        val messages = MessagesRepository(channels)
        // The chat is saved with only a url, so its data is not yet known when the file is picked.
        val chat = ChannelModel().apply { url = "chat-2" }
        channels.saveChannel(chat)
        AuthSessionManager.getInstance().sessionBase.setSession(GarlaVelUser().apply { id = "u-me" }, AccessToken("t-me", 3600), 0)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = ChatHost(ChatViewModel(channels, messages).apply { load("chat-2") })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val navigator = MessengerNavigator(activity, FragmentNavigator(activity), MessengerFragmentCreator())
        val controller = SendMessageViewController(ChatChannelRepository(channels, "chat-2"), MessageSender(messages),
            ChannelStateUpdater(channels), EventBus(), navigator,
            ChannelInvitations(channels), activity, BlockManager(channels))
        try {
            controller.attach(host)
            shadowOf(Looper.getMainLooper()).idle()
            // Hands the controller a picked-file result with request code 1005, RESULT_OK and a
            // file URI whose last segment is cat.jpg.
            controller.onActivityResult(1005, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/cat.jpg")))
            shadowOf(Looper.getMainLooper()).idle()
            // Saving the same model again with a name set is the later change; the single-item
            // list asserted below shows that the change did not resend the file.
            channels.saveChannel(chat.apply { name = "Cats" })
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOf("cat.jpg"), messages.getMessages("chat-2").value!!.map { it.fileData.fileName })
        } finally {
            controller.detach()
            AuthSessionManager.getSession().clear()
            SendBird.disconnect(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The channel admin's member dialog: a member made an operator is saved in the channels, and who follows them is told. */
    @Test
    fun aMemberMadeOperatorInTheDialogIsSaved() {
        val channels = ChannelRepository2()
        val bob = UserModel().apply { id = "u-bob"; nickname = "bob" }
        channels.saveChannel(ChannelModel().apply {
            url = "group-1"
            data = ChannelData().apply {
                mUrl = "group-1"
                members.add(MemberModel().apply { memberId = "u-bob"; user = bob })
            }
        })
        val told = mutableListOf<ChannelModel>()
        // Only CHAT_UPDATED events are collected, and the subscription is disposed in finally so
        // it does not outlive the test.
        val events = channels.channelEvents.filter { it.status == ResourceStatus.CHAT_UPDATED }.subscribe { told += it.data!! }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        try {
            UserActionDialogs(activity, channels).showMemberActions("group-1", "u-bob", "bob")
            val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
            // performItemClick needs a row view, so one is built from the adapter; position 0 and
            // id 0 pick the first action, which the test expects to make the member an operator.
            list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOf("group-1"), told.map { it.url })
            // single() also checks that the channel still has exactly one member after the change.
            assertEquals(ChannelUtils.ROLE_OPERATOR, channels.getChannel("group-1").members.single().role)
        } finally {
            events.dispose()
        }
    }

    /** The shown screens by their tags, as the navigator hands them to its fragment navigator. */
    private fun shownBy(action: (MessengerNavigator) -> Unit): Map<String, Fragment> {
        // A fresh activity for each call keeps each navigation's recorded fragments separate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val shown = mutableMapOf<String, Fragment>()
        // show is overridden to record the fragment under its tag instead of committing it, so
        // nothing is attached; a second show with the same tag replaces the earlier entry.
        action(MessengerNavigator(activity, object : FragmentNavigator(activity) {
            override fun show(fragment: Fragment, tag: String) {
                shown[tag] = fragment
            }
        }, MessengerFragmentCreator()))
        return shown
    }

    /** A channel's members, opened from its settings, are that channel's: its link goes to the members picker. */
    @Test
    fun theMembersOfAChannelOpenForThatChannel() {
        val shown = shownBy { it.openMembers("group-2") }
        // getValue throws if nothing was shown under that tag; the channel URL is expected in the
        // arguments under ARG_CHANNEL_URL.
        assertEquals("group-2", shown.getValue("MembersSelectorFragment").arguments?.getString(OptionsMenuHelper.ARG_CHANNEL_URL))
    }

    /** The operators to add to a channel are picked for that channel: its link goes to the operators picker. */
    @Test
    fun theOperatorsToAddOpenForTheirChannel() {
        val shown = shownBy { it.openAddOperators("open-3") }
        // The same check for the operators picker: open-3 must reach its arguments under
        // ARG_CHANNEL_URL.
        assertEquals("open-3", shown.getValue("OperatorsSelectorFragment").arguments?.getString(OptionsMenuHelper.ARG_CHANNEL_URL))
    }
}
