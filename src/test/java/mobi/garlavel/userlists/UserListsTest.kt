/*
 * Drives the profile and user-list screens under Robolectric against a local ProfileBackend. Each
 * built activity controller goes into a shared list so tearDown can take it down. The first test
 * follows a subscription from a profile's counter through the list to a row's profile. The second
 * rebuilds a list screen and checks that its fragment survives.
 */
package mobi.garlavel.userlists

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.model.UserInfo
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.rest.content.GarlaVel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A profile's subscriber count opens the list of its subscribers (NewUserListActivity), titled
 * with their number; a row opens that user's profile.
 */
@RunWith(RobolectricTestRunner::class)
class UserListsTest {

    private val server = ProfileBackend()
    /**
     * Controllers of every activity a test builds, taken down after it so no screen outlives its
     * test.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Each screen goes down in lifecycle order before the server it talks to is closed.
        screens.forEach { it.pause().stop().destroy() }
        server.close()
    }

    @Test
    fun subscribersFromAProfile() {
        server.account("alice", "alice")
        val bob = server.account("bob", "bob")
        // Calls made as carol set her nick and then subscribe her to bob, so bob ends up with
        // exactly one subscriber.
        server.call("carol", "PUT", "account", "nick=carol")
        server.call("carol", "PUT", "users/$bob/subscribers", "source=profile")
        val profile = Robolectric.buildActivity(MenuActivity::class.java,
            Navigator.navigateToProfile(RuntimeEnvironment.getApplication(), UserInfo().apply { uid = bob; nick = "bob" }))
            .setup().also { screens.add(it) }.get()
        // Waits for the profile fragment to show bob's nick, so the subscriber counter is clicked
        // only after the profile has loaded.
        awaitMain {
            profile.supportFragmentManager.findFragmentById(R.id.fragmentFrame)?.view
                ?.findViewById<TextView>(R.id.profile_nick)?.text?.toString() == "bob"
        }

        profile.findViewById<TextView>(R.id.profileSubscribers).performClick()
        // Robolectric only records the started intent, so the list screen is built from it by
        // hand.
        val started = shadowOf(profile).nextStartedActivity
        val list = Robolectric.buildActivity(NewUserListActivity::class.java, started).setup().also { screens.add(it) }.get()
        val rows = { list.findViewById<RecyclerView>(R.id.user_list) }
        // The single row and the "1 subscriber" title are both waited for because the list loads
        // asynchronously.
        awaitMain { rows()?.adapter?.itemCount == 1 && list.title == "1 subscriber" }
        // A RecyclerView makes its row views only during layout, so without this measure and
        // layout getChildAt(0) would find no child.
        rows()!!.measure(0, 0)
        rows()!!.layout(0, 0, 1080, 1920)
        val carol = rows()!!.getChildAt(0) as TextView
        assertEquals("carol", carol.text.toString())

        carol.performClick()
        // Runs the work the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ProfileFragment", shadowOf(list).nextStartedActivity.getStringExtra(Navigator.INTENT_NONMENU_FRAGMENT))
    }

    @Test
    fun republishersListComesBackAfterRecreation() {
        // The intent is built directly rather than through navigation, carrying a list type and a
        // content item with id c1.
        val intent = Intent(RuntimeEnvironment.getApplication(), NewUserListActivity::class.java)
            .putExtra("intent.user_list_type", 4)
            .putExtra("intent.content", GarlaVel().apply { id = "c1" })
        val list = Robolectric.buildActivity(NewUserListActivity::class.java, intent).setup().also { screens.add(it) }

        // recreate rebuilds the activity from its saved state. Idling the main looper lets the
        // pending fragment work finish before the container is inspected.
        list.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val restored = list.get().supportFragmentManager.findFragmentById(R.id.user_list_container)
        assertTrue(restored is NewRepublishersUserListFragment && restored.view != null)
    }
}
