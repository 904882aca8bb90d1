/*
 * Drives the push service under Robolectric against a local REST backend: each test builds
 * FcmService, hands it a RemoteMessage whose data map carries the push type under "t", then reads
 * what the shadow NotificationManager holds, or what the backend and WorkManager recorded. App
 * starts the backend before the application's own onCreate and keeps it in the companion, where
 * tearDown stops it again after each test. send, deliver and notifications form the shared path:
 * send waits for startups, delivers and idles the main looper, and deliver then expects exactly
 * one posted notification. The auth session is static, so each test ends signed out.
 */
package mobi.garlavel.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertTrue
import mobi.garlavel.debugpanel.DebugPanelNotificationController
import mobi.garlavel.debugpanel.DebugPanelActivity
import mobi.garlavel.debugpanel.EventNames
import mobi.garlavel.debugpanel.ads.AdsDebugPanelActivity
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.NotificationChannelManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import backend.RestBackend
import com.google.firebase.messaging.RemoteMessage
import androidx.work.WorkManager
import co.milavia.auth.rest.content.AccessToken
import java.net.HttpURLConnection
import java.net.URL
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.di.Injector
import mobi.garlavel.jobs.coworkers.CoworkResult
import mobi.garlavel.jobs.coworkers.PushRegisterCoworker
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.google.gcm.FcmService
import mobi.garlavel.notifications.handlers.debug.DebugNotificationsActivity
import mobi.garlavel.notifications.handlers.debug.DebugNotificationsRepository
import mobi.garlavel.notifications.handlers.debug.NotificationData
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler
import mobi.garlavel.notifications.action.NotificationActionsAnalytics
import mobi.garlavel.notifications.decorators.intent.content.fillers.GeneralContentIntentFiller
import mobi.garlavel.splash.StartActivity
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.google.firebase.iid.FirebaseInstanceIdService
import mobi.garlavel.instanceid.InstanceIDService
import mobi.garlavel.push.register.PushRegisterManager
import org.junit.Assert.assertNull
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The push service: a delivered push goes to the handler of its type and is shown as a
 * notification, its dismissal reaches the closed receiver, a new token is registered at the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FcmServiceTest.App::class)
class FcmServiceTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            // Assigned before super.onCreate, so the backend is already up for anything the base
            // onCreate starts; reading the lateinit field before this line throws.
            backend = RestBackend.start()
            super.onCreate()
        }
    }

    @After
    fun tearDown() {
        // The session is static: the next test (of this JVM) starts signed out.
        AuthSessionManager.getSession().clear()
        // Robolectric creates a new application for each test, so App.onCreate starts a fresh
        // backend next time and this one must be stopped here.
        backend.stop()
    }

    @Test
    fun deliveredPushIsShownAsNotification() {
        awaitStartups()
        // A signed-in user gets the push's actions, ordered and without unknown ones.
        AuthSessionManager.getSession().setSession(User().apply { id = "u1"; nick = "alice" }, AccessToken("tok-alice", 3600), 1)
        // Three actions arrive in the payload, repub first; the posted notification must carry
        // only two.
        val posted = deliver("t" to "1", "title" to "Hot today", "text" to "A new picture in featured", "contentId" to "c42",
            "actions" to "[\"repub\",\"dance\",\"like\"]")

        assertEquals("Hot today", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("A new picture in featured", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // A tap opens the app through StartActivity at the content.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, tap.component!!.className)
        assertEquals("c42", tap.getStringExtra(GeneralContentIntentFiller.INITIAL_CONTENT_ID_ARG))
        // Titles come from the app's resources, not the payload, and Republish stands second
        // although repub is first in the payload: the app sets the order.
        assertEquals(listOf("Smile", "Republish"), posted.actions.map { it.title.toString() })
        val repub = shadowOf(posted.actions[1].actionIntent).savedIntent
        assertEquals("repub", repub.getStringExtra(NotificationActionsAnalytics.EXTRA_ACTION))
    }

    @Test
    fun chatInvitePushOpensTheChatAndReachesTheInAppInvites() {
        awaitStartups()
        // Subscribed with RxJava's test() before the push arrives, so the handler's invite
        // contexts are recorded and the single value can be checked afterwards.
        val invites = Injector.entry<ChatInviteNotificationsHandler>("chatInviteNotificationsHandler").observeInviteContexts().test()
        // The push's context field is JSON: the inviter's nick must reach the in-app stream and
        // the chat's name becomes the tap's PARAM_CHAT_NAME extra.
        val context = "{\"inviter\":{\"id\":\"u1\",\"nick\":\"bob\"},\"chat\":{\"name\":\"cats-1\",\"title\":\"Cats\"}}"

        val posted = deliver("t" to "61", "title" to "bob invites you", "text" to "Cats", "context" to context)

        val tap = shadowOf(posted.contentIntent).savedIntent
        // The main menu item to open travels as a Serializable extra under intent.start_fragment.
        assertEquals(MainMenuItem.CHAT, tap.getSerializableExtra("intent.start_fragment"))
        assertEquals("cats-1", tap.getStringExtra("PARAM_CHAT_NAME"))
        assertEquals("bob", invites.values().single().inviter.nick)
    }

    @Test
    fun boostPushOpensTheBoostedPost() {
        awaitStartups()
        // Here the content id arrives inside the context JSON rather than as a top-level contentId
        // field, and must still land in the same INITIAL_CONTENT_ID_ARG extra.
        val posted = deliver("t" to "130", "title" to "Boosted", "text" to "Your post is boosted", "context" to "{\"contentId\":\"c8\"}")

        assertEquals("Boosted", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("c8", shadowOf(posted.contentIntent).savedIntent.getStringExtra(GeneralContentIntentFiller.INITIAL_CONTENT_ID_ARG))
    }

    @Test
    fun featuredPushShowsTheFeaturedCountInTheCustomView() {
        awaitStartups()
        // The custom-notification experiment's variant B shows featured pushes in the app's own view.
        val custom = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").customNotification
        // Replaces the experiment's raw setting in place with enabled true and variant B, so the
        // featured push takes the custom-view path.
        custom.setRawAppSetting(RawAppSetting(custom.name, internalParams = mapOf("enabled" to true, "variant" to "B")))

        // The payload's title is not shown: with num 3 the title is built as "3 new in featured",
        // and the text is a fixed string.
        val posted = deliver("t" to "10", "num" to "3", "title" to "ignored", "contentId" to "c7")

        assertEquals("3 new in featured", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("See the best of today", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // contentView is the collapsed RemoteViews; its layoutId has to be the app's own collapsed
        // picture layout.
        assertEquals(R.layout.view_notification_with_picture_collapsed, posted.contentView.layoutId)
    }

    /** A push's count ("num") goes on the app icon's badge: on a Samsung home the launcher is told it. */
    @Test
    fun pushWithACountSetsTheIconBadgeOnASamsungHome() {
        val app = RuntimeEnvironment.getApplication()
        // Registers this launcher as an activity answering MAIN with the HOME and DEFAULT
        // categories, so the package manager resolves it as the device's home screen.
        val home = ComponentName("com.sec.android.app.launcher", "com.sec.android.app.launcher.Launcher")
        shadowOf(app.packageManager).addActivityIfNotPresent(home)
        shadowOf(app.packageManager).addIntentFilterForActivity(home, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
        })

        // No awaitStartups in this test: send calls it before delivering.
        send("t" to "1", "num" to "4", "title" to "Hot", "text" to "today", "contentId" to "c3")

        // Exactly one broadcast with this action must be sent; single fails on none or on two.
        val badge = shadowOf(app).broadcastIntents.single { it.action == "com.sec.intent.action.BADGE_COUNT_UPDATE" }
        // num "4" arrives as an int extra; the default of -1 shows up when the extra is missing.
        assertEquals(4, badge.getIntExtra("badge_count", -1))
        assertEquals(app.packageName, badge.getStringExtra("badge_count_package_name"))
    }

    @Test
    fun chatMessagePushIsShownInItsChatsGroupUnlessTheChatIsOpen() {
        awaitStartups()
        // The chat dogs-2 is the open one, so its message must post nothing, not even a summary.
        Injector.entry<ChatNotificationsHandler>("chatNotificationsHandler").setActiveChat("dogs-2")
        send("t" to "41", "chatName" to "dogs-2", "text" to "woof")
        assertEquals(0, notifications().size)

        send("t" to "41", "chatName" to "cats-1", "chatTitle" to "Cats", "senderNick" to "bob", "text" to "meow")

        // The message and its chat's summary, one group.
        assertEquals(listOf("cats-1", "cats-1"), notifications().map { it.group })
        // The summary carries FLAG_GROUP_SUMMARY; the message is the only notification without it.
        val tap = shadowOf(notifications().first { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }.contentIntent).savedIntent
        assertEquals(MainMenuItem.CHAT, tap.getSerializableExtra("intent.start_fragment"))
        assertEquals("cats-1", tap.getStringExtra("PARAM_CHAT_NAME"))
    }

    @Test
    fun geoRequestPushOpensTheMapWithItsRequests() {
        val context = "{\"userId\":\"u5\",\"type\":\"location.request\",\"text\":\"wants to see you on the map\"}"

        val posted = deliver("t" to "140", "title" to "Map", "text" to "A request", "context" to context)

        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainMenuItem.MAP, tap.getSerializableExtra("intent.start_fragment"))
        // The default of false makes the check fail both when the extra is missing and when it is
        // false.
        assertEquals(true, tap.getBooleanExtra("PARAM_SHOW_REQUESTS_ON_START", false))
    }

    @Test
    fun dismissingTheNotificationReachesTheClosedReceiver() {
        val posted = deliver("t" to "1", "title" to "Bye", "text" to "soon gone", "contentId" to "c9")

        // Read from the notification's deleteIntent, the intent sent when the user dismisses it.
        val closed = shadowOf(posted.deleteIntent).savedIntent
        // Resolved against the manifest's receivers: single fails unless exactly one receiver
        // answers the intent.
        val receivers = RuntimeEnvironment.getApplication().packageManager.queryBroadcastReceivers(closed, 0)
        assertEquals(NotificationClosedReceiver::class.java.name, receivers.single().activityInfo.name)
        assertEquals("c9", closed.getStringExtra("contentId"))
        // Sending the intent and idling the looper runs the receiver; the test only requires that
        // this completes without throwing.
        posted.deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newTokenIsRegisteredAtTheServer() {
        awaitStartups()
        // The token is the signed-in user's (users/my/push_token): alice, an account of the backend.
        val account = URL(backend.url() + "account").openConnection() as HttpURLConnection
        account.requestMethod = "PUT"
        account.setRequestProperty("Authorization", "Bearer tok-alice")
        account.doOutput = true
        account.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        account.outputStream.use { it.write("nick=alice".toByteArray()) }
        // Opening the input stream sends the request and waits for the response; closing it drops
        // the body.
        account.inputStream.close()
        val me = URL(backend.url() + "account").openConnection().apply { setRequestProperty("Authorization", "Bearer tok-alice") }
        // The regex takes the first string value under "id" in the account JSON, the id the
        // backend assigned, and the session below uses it.
        val id = Regex("\"id\":\"([^\"]+)\"").find(me.getInputStream().bufferedReader().readText())!!.groupValues[1]
        AuthSessionManager.getSession().setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("tok-alice", 3600), 1)
        val service = Robolectric.buildService(FcmService::class.java).create().get()

        // Called directly with the token; idling the looper then lets any step posted to the main
        // thread run before WorkManager is queried.
        service.onNewToken("token-1")
        shadowOf(Looper.getMainLooper()).idle()

        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("PushRegisterWork").get()
        // One entry for the unique work PushRegisterWork: the new token enqueued it once.
        assertEquals(1, work.size)
        // What the scheduled work runs (PushRegisterWork): the token goes to the server.
        val result = Injector.entry<PushRegisterCoworker>("pushRegisterCoworker")
            .doWork(RuntimeEnvironment.getApplication(), "token-1", true, work[0].id.toString())
        assertEquals(CoworkResult.Success, result)
        // The backend records every push token it receives; token-1 must be the only one.
        assertEquals(listOf("token-1"), backend.pushTokens())
    }

    /**
     * The instance-id service (joined to the instance-id event by the manifest): a refresh forgets the
     * token the server has so that it is sent again, but only for a signed-in user, whose token the server keeps.
     */
    @Test
    fun instanceIdRefreshSendsTheTokenAgainWhenSignedIn() {
        awaitStartups()
        val app = RuntimeEnvironment.getApplication()
        val refresh = Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT).setPackage(app.packageName)
        // single fails unless the manifest joins exactly one service, InstanceIDService, to the
        // instance-id event.
        assertEquals(InstanceIDService::class.java.name, app.packageManager.queryIntentServices(refresh, 0).single().serviceInfo.name)
        val manager = Injector.entry<PushRegisterManager>("pushRegisterManager")
        // The server has the device's token.
        manager.onUpdateSuccess("token-7")

        // While signed out the refresh leaves the known token in place.
        Robolectric.buildService(InstanceIDService::class.java, refresh).create().startCommand(0, 1)
        assertEquals("token-7", manager.pushToken)

        AuthSessionManager.getSession().setSession(User().apply { id = "u1"; nick = "alice" }, AccessToken("tok-alice", 3600), 1)
        // A new start id, 2, for the second start; signed in now, the refresh clears the kept
        // token.
        Robolectric.buildService(InstanceIDService::class.java, refresh).create().startCommand(0, 2)
        // Forgotten: the next registration sends the token again.
        assertNull(manager.pushToken)
    }

    @Test
    fun pushWithAPictureShowsTheLoadedPicture() {
        val file = File.createTempFile("push", ".png").apply { deleteOnExit() }
        // A 16 by 16 PNG written to a temp file; its file Uri becomes the thumbUrl, so loading it
        // needs no network.
        file.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        send("t" to "1", "title" to "Look", "text" to "A picture", "contentId" to "c5", "thumbUrl" to Uri.fromFile(file).toString())
        // The picture is loaded by a work (LoadThumbNotificationWork) before the notification is posted.
        val deadline = System.currentTimeMillis() + 20_000
        while (notifications().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val posted = notifications().single()
        // EXTRA_TEMPLATE names the style class; BigPictureStyle shows the notification was built
        // with the loaded picture.
        assertEquals("android.app.Notification\$BigPictureStyle", posted.extras.getString(Notification.EXTRA_TEMPLATE))
    }

    /** The debug panel's list of kept pushes shows each again on its button. */
    @Test
    fun aPushKeptInTheDebugListIsShownAgainFromIt() {
        awaitStartups()
        // Stores a push whose data is a type-1 push titled Kept; blockingSubscribe waits until the
        // write is done.
        DebugNotificationsRepository(Gson(), RuntimeEnvironment.getApplication())
            .putNotification(NotificationData(mapOf("t" to "1", "title" to "Kept", "text" to "again"), 1L)).blockingSubscribe()
        val list = Robolectric.buildActivity(DebugNotificationsActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.rvDebugNotifications)
        val end = System.currentTimeMillis() + 10_000
        // The activity loads its list asynchronously, so the loop polls for a first item for up to
        // 10 seconds and fails with a message if none comes.
        while (list.adapter!!.itemCount == 0) {
            check(System.currentTimeMillis() < end) { "the kept push is not listed" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // getChildAt(0) needs a laid-out row: measuring and laying out the list at 1080 by 1920
        // makes the adapter bind its first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The row's Show button posts the kept push again, as the only notification.
        list.getChildAt(0).findViewById<View>(R.id.btnDebugNotificationShow).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Kept", notifications().single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    /** The debug panel's notices open the panel with its drawer modules (its events filter too) and the ads panel with its ads modules. */
    @Test
    fun theDebugPanelNoticesOpenThePanels() {
        awaitStartups()
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The process lifecycle is one for the JVM's tests: the notices follow a lifecycle of the test's own
        val process = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        // register comes before the state moves to STARTED, and the notices are looked for only
        // after that move.
        DebugPanelNotificationController(app, process.registry, manager,
            NotificationChannelCreator(NotificationChannelManager(manager))).register()
        process.registry.currentState = Lifecycle.State.STARTED
        // Finds the single notification whose title equals the given text and returns the intent
        // its tap would send; it fails on none or on two.
        fun opened(title: String) =
            shadowOf(notifications().single { it.extras.getCharSequence(Notification.EXTRA_TITLE) == title }.contentIntent).savedIntent

        val panel = Robolectric.buildActivity(DebugPanelActivity::class.java, opened("Debug panel")).setup()
        // The drawer modules' views sit in debug_view; the count of 15 changes whenever a module
        // is added or removed.
        assertEquals(15, panel.get().findViewById<ViewGroup>(R.id.debug_view).childCount)
        // the analytics module's events filter lists the events
        panel.get().findViewById<View>(R.id.eventsFilterButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The events filter dialog must list one row for each name in EventNames.getAll().
        assertEquals(EventNames.getAll().size, ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.eventsRecycler).adapter!!.itemCount)
        // The panel activity is taken through pause, stop and destroy before the test goes on.
        panel.pause().stop().destroy()
        // (Robolectric's spinners tell their selection at once, not at layout as a device does: the ads panel's
        // ad unit spinners can't be built here)
        assertEquals(AdsDebugPanelActivity::class.java.name, opened("Ads debug panel").component!!.className)
        // Moving the registry to DESTROYED must take the Debug panel notice away.
        process.registry.currentState = Lifecycle.State.DESTROYED
        assertTrue(notifications().none { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Debug panel" })
    }

    /**
     * Builds a fresh service for each push. onMessageReceived is called directly, and idling the
     * main looper lets what the handlers posted there run before the caller reads the
     * notifications.
     */
    private fun send(vararg data: Pair<String, String>) {
        awaitStartups()
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        val message = RemoteMessage.Builder("garlavel@fcm.googleapis.com").setData(mapOf(*data)).build()
        service.onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun deliver(vararg data: Pair<String, String>): Notification {
        send(*data)
        // single fails when the push posted nothing or more than one notification, such as a
        // message and its group summary.
        return notifications().single()
    }

    private fun notifications(): List<Notification> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Every notification currently posted, group summaries included.
        return shadowOf(manager).allNotifications
    }

    private companion object {
        /**
         * Static so that App, which Robolectric creates, and the test instance share it; lateinit
         * because App.onCreate assigns it before any test reads it.
         */
        lateinit var backend: RestBackend
    }
}
