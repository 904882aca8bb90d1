/*
 * Drives a profile-to-chat flow against a local REST backend that is started once for the class
 * and stopped after it. The test switches two chat features on, creates two accounts, signs one in
 * and opens the menu activity on the other's profile. Every wait goes through idleUntil, which
 * keeps running the main looper, because replies from other threads reach the screens through it.
 * The final check reads the chat list from the injected chat facade.
 */
package mobi.garlavel.messenger2

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.RestBackend
import co.milavia.app_settings.entities.RawAppSetting
import co.milavia.auth.rest.content.AccessToken
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment
import mobi.garlavel.model.UserInfo
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.start.awaitStartups
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Another user's profile: its message button makes the private chat with them on the chat server
 * and opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFromProfileTest {

    companion object {
        private lateinit var backend: RestBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = RestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /**
     * Sets the token's account nick by a PUT, then reads the account back with a GET and returns
     * the id from its data object; reading the PUT's input stream makes the connection send the
     * request and wait for the reply before the GET.
     */
    private fun account(token: String, nick: String): String {
        val put = URL(backend.url() + "account?nick=$nick").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.setRequestProperty("Authorization", "Bearer $token")
        put.inputStream.close()
        val get = URL(backend.url() + "account").openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $token")
        return JSONObject(get.inputStream.bufferedReader().readText()).getJSONObject("data").getString("id")
    }

    /**
     * Polls done, each round running the main looper's tasks due within 100 ms and then sleeping
     * 20 ms; after 20 seconds of wall-clock time it throws an AssertionError.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aProfilesMessageButtonOpensThePrivateChat() {
        awaitStartups()
        val features = Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper")
        // Both settings are set enabled before the activity is built, so the screens it opens read
        // them as on.
        for (setting in listOf(features.privateChatsParams, features.newChats)) {
            setting.setRawAppSetting(RawAppSetting(setting.name, internalParams = mapOf("enabled" to "true")))
        }
        val henryId = account("henry-token", "henry")
        val ivyId = account("ivy-token", "ivy")
        shadowOf(Looper.getMainLooper()).idle()
        // henry is signed in with the token his account was created under.
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { id = henryId; nick = "henry" }, AccessToken("henry-token", 3600), 0)

        val intent = Navigator.navigateToProfile(RuntimeEnvironment.getApplication(), UserInfo().apply { uid = ivyId; nick = "ivy" })
        val controller = Robolectric.buildActivity(MenuActivity::class.java, intent).setup()
        val activity = controller.get()
        // The profile counts as loaded once its nick view reads ivy.
        idleUntil { activity.findViewById<TextView>(R.id.profile_nick)?.text?.toString() == "ivy" }
        activity.findViewById<View>(R.id.profileChatButton).performClick()
        idleUntil {
            val screen = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)
            // The wait ends only when the fragment frame holds a ChatScreenFragment whose view
            // exists and whose title reads ivy.
            screen is ChatScreenFragment && screen.view?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "ivy"
        }

        // not blockingFirst(): the call's reply passes the main looper, which a blocked test thread never runs
        var titles: List<Any?>? = null
        Injector.entry<mobi.garlavel.messenger2.backend.ChatBackendFacade>("chatBackendFacade").getChats().take(1)
            .subscribe { chats -> titles = chats.map { it.title } }
        idleUntil { titles != null }
        // Exactly one chat, titled ivy, means the button made one private chat and no duplicate.
        assertEquals(listOf("ivy"), titles)
        controller.pause().stop().destroy()
    }
}
