/*
 * Robolectric tests of the main screen's menu. Each test builds MenuActivity, reaches its private
 * menu parts by reflection through field, and runs the main looper by hand after every action. It
 * then checks the fragment in R.id.fragmentFrame, the menu's state, or the menu button's right
 * drawable. Settings, the session and the counters are switched through objects taken from
 * Injector or AuthSessionManager before the screen is built. Several tests switch them back, or
 * stop the screen, at their end.
 */
package mobi.garlavel.menu

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.milavia.app_settings.entities.RawAppSetting
import co.milavia.auth.rest.content.AccessToken
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.CollectiveFragment
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.ProfileStubFragment
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.MenuState
import mobi.garlavel.main.menu.regular.MainMenuAdapter
import mobi.garlavel.main.menu.regular.MenuController
import mobi.garlavel.main.menu.regular.MenuViewHolder
import mobi.garlavel.start.awaitStartups
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's menu: it lists the sections the settings turn on, and a tap on one opens it
 * in the screen's fragment frame (root navigation).
 */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    /**
     * Reads a field by name through reflection. getDeclaredField looks only at the owner's runtime
     * class, not at its superclasses, so a field declared in a parent class throws
     * NoSuchFieldException. The cast to T is unchecked, so a wrong T fails only where the value is
     * used.
     */
    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /**
     * Shares state between ExploreTwoApp and the test that uses it.
     */
    companion object {
        /**
         * Set by ExploreTwoApp.onCreate, which Robolectric runs before the test body. The test
         * reads it to close the backend and then clears it.
         */
        private var backend: mobi.garlavel.settings.SettingsBackend? = null
    }

    /** The app, started while the backend turns the second explore's feature on and puts the user in its experiment's group b. */
    class ExploreTwoApp : mobi.garlavel.app.GarlaVelApplication() {
        /**
         * The backend is filled before super.onCreate, so the app's start already finds the
         * explore_two_android feature and group b of its experiment.
         */
        override fun onCreate() {
            backend = mobi.garlavel.settings.SettingsBackend().apply {
                put("app/features", """{"features": ["explore_two_android"], "params": {}}""")
                put("app/ab", """{"experiments": [{"id": "explore_two_android", "variant": {"id": "b", "params": {}}}]}""")
            }
            super.onCreate()
        }
    }

    /**
     * The Config swaps in ExploreTwoApp for this test alone; the other tests keep the default
     * application.
     */
    @Test
    @org.robolectric.annotation.Config(application = ExploreTwoApp::class)
    fun withTheSecondExploreOnAtTheBackendTheMenusExploreItemOpensIt() {
        awaitStartups()
        // setup() takes the activity through create, start, resume and making it visible.
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup()
        try {
            val activity = screen.get()
            // showMenu is reached through two private fields: menuController of the activity, then
            // actionsDirector of that controller.
            field<MenuActionsDirector>(field<MenuController>(activity, "menuController"), "actionsDirector").showMenu()
            // Moves the looper's clock one second on, so work that showMenu posts or delays gets
            // to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val list = activity.findViewById<RecyclerView>(R.id.mainMenuList)
            // Forces a layout pass, 1080 pixels wide exactly and at most 1920 high, so the
            // RecyclerView creates and binds its rows. Only rows that fit in that height exist as
            // children for getChildAt.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<android.widget.TextView>(R.id.title).text.toString() == "explore" }
                .findViewById<View>(R.id.itemContainer).performClick()
            // Lets the fragment change started by the click run before the frame is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) is mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment)
        } finally {
            // Runs even when an assertion fails, so the screen is torn down and the backend
            // closed. The field is then cleared so no closed backend is left behind.
            screen.pause().stop().destroy()
            backend?.close()
            backend = null
        }
    }

    @Test
    fun theOpenedMenuListsTheSectionsTheSettingsTurnOnAndATapOpensTheSection() {
        awaitStartups()
        // The helper is looked up by its entry name; the features below are switched on through it
        // before the screen is built.
        val features = Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper")
        for (setting in listOf(features.hideCollective, features.privateChatsParams, features.newChats)) {
            setting.setRawAppSetting(RawAppSetting(setting.name, internalParams = mapOf("enabled" to "true")))
        }
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup()
        val activity = screen.get()
        val menuController = field<MenuController>(activity, "menuController")

        field<MenuActionsDirector>(menuController, "actionsDirector").showMenu()
        // After a second of looper time the menu should have reached SHOWN.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(MenuState.SHOWN, menuController.menuState)
        val list = activity.findViewById<RecyclerView>(R.id.mainMenuList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        // Titles are read in the order the rows are laid out; a row missing from the sections the
        // settings allow changes this list.
        val titles = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<android.widget.TextView>(R.id.title).text.toString()
        }
        // the collective is hidden; explore is on in this project's config; no map without geo
        assertEquals(listOf("featured", "subscriptions", "explore", "chats", "my profile"), titles)

        (list.getChildAt(3) as ViewGroup).findViewById<View>(R.id.itemContainer).performClick()
        // The tap on the fourth row, "chats", should put the fragment tagged CHAT into the frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals("CHAT", activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)?.tag)
        // Picking an item also hides the menu.
        assertEquals(MenuState.HIDDEN, menuController.menuState)
        // The navigator holder is static: the next test's screen takes it only once this one is gone.
        screen.pause().stop().destroy()
    }

    @Test
    fun theMenuButtonShowsTheBadgeWhileASignedInUserHasNews() {
        awaitStartups()
        val badge = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").menuBadge
        // Puts the user in group B of the menu badge experiment.
        badge.setRawAppSetting(RawAppSetting(badge.name, internalParams = mapOf("enabled" to true, "variant" to "B")))
        val session = AuthSessionManager.getInstance().sessionBase
        // A signed-in user is needed: the badge is checked for that user's news.
        session.setSession(User().apply { id = "badge"; nick = "badge" }, AccessToken("badge", 3600), 0)
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup()
        val menuButton = screen.get().findViewById<android.widget.TextView>(R.id.toolbarMainMenuButton)
        shadowOf(Looper.getMainLooper()).idle()
        // Index 2 of compoundDrawables is the right-hand drawable, where the badge goes. With no
        // news it stays null.
        assertNull(menuButton.compoundDrawables[2])

        val counters = Injector.entry<NotificationCounterManager>("notificationCounterManager")
        // Three news items should make the badge appear after the looper runs.
        counters.replaceCounters(Counters(news = 3))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(menuButton.compoundDrawables[2])

        // The screen is destroyed first, then the counters, session and experiment are reset to
        // their empty or off state.
        screen.pause().stop().destroy()
        counters.replaceCounters(Counters())
        session.clear()
        badge.setRawAppSetting(RawAppSetting(badge.name, internalParams = mapOf("enabled" to false)))
    }

    @Test
    fun aGuestOpeningTheCollectiveIsAskedToSignInUnlessTheCollectiveForUnloggedIsOn() {
        awaitStartups()
        // With no session the user is a guest.
        AuthSessionManager.getInstance().sessionBase.clear()
        // Builds a fresh screen and delivers the menu intent for COLLECTIVE through newIntent. It
        // returns the class of the fragment that lands in the frame, or null if there is none, and
        // destroys the screen again.
        fun opened(): Class<*>? {
            val screen = Robolectric.buildActivity(MenuActivity::class.java).setup()
            screen.newIntent(Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), MainMenuItem.COLLECTIVE))
            shadowOf(Looper.getMainLooper()).idle()
            val shown = screen.get().supportFragmentManager.findFragmentById(R.id.fragmentFrame)?.javaClass
            screen.pause().stop().destroy()
            return shown
        }
        // A guest is shown the profile stub instead of the collective.
        assertEquals(ProfileStubFragment::class.java, opened())

        val experiment = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").collectiveForUnlogged
        experiment.setRawAppSetting(RawAppSetting(experiment.name, internalParams = mapOf("enabled" to true, "variant" to "B")))
        // With the collective-for-unlogged experiment in group B, the guest reaches the collective
        // itself.
        assertEquals(CollectiveFragment::class.java, opened())
        experiment.setRawAppSetting(RawAppSetting(experiment.name, internalParams = mapOf("enabled" to false)))
    }

    @Test
    fun theMenuButtonShowsTheBadgeWhileLocationRequestsWaitForTheSignedInUser() {
        val server = ProfileBackend()
        val badge = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").menuBadge
        val session = AuthSessionManager.getInstance().sessionBase
        try {
            // The shadowed package manager reports the location feature, so location requests can
            // count toward the badge.
            shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION, true)
            badge.setRawAppSetting(RawAppSetting(badge.name, internalParams = mapOf("enabled" to true, "variant" to "B")))
            val alice = server.account("alice", "alice")
            server.account("bob", "bob")
            // bob sends a location request to alice, which waits for her once she signs in.
            server.call("bob", "POST", "geo/location_requests", "user_id=$alice")
            session.setSession(User().apply { id = alice; nick = "alice" }, AccessToken("alice", 3600), 0)

            val screen = Robolectric.buildActivity(MenuActivity::class.java).setup()
            val menuButton = screen.get().findViewById<android.widget.TextView>(R.id.toolbarMainMenuButton)
            // Polls the main looper until the badge drawable appears, since it rests on replies
            // from the server.
            awaitMain { menuButton.compoundDrawables[2] != null }
            screen.pause().stop().destroy()
        } finally {
            // The session, the experiment and the server are reset even when the wait fails.
            session.clear()
            badge.setRawAppSetting(RawAppSetting(badge.name, internalParams = mapOf("enabled" to false)))
            server.close()
        }
    }

    @Test
    fun theTabsExperimentPutsFeaturedAndCollectiveInTheToolbarAndATabOpensItsSection() {
        awaitStartups()
        val tabs = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").featuredCollectiveTabsInMenu
        val hideCollective = Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper").hideCollective
        // The collective is explicitly not hidden, so its tab has a section to open.
        hideCollective.setRawAppSetting(RawAppSetting(hideCollective.name, internalParams = mapOf("enabled" to "false")))
        tabs.setRawAppSetting(RawAppSetting(tabs.name, internalParams = mapOf("enabled" to true, "variant" to "B")))
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup()
        try {
            val activity = screen.get()
            shadowOf(Looper.getMainLooper()).idle()
            // With the tabs experiment on, the featured tab starts selected and the plain title is
            // gone.
            assertTrue(activity.findViewById<View>(R.id.toolbarFeaturedTab).isSelected)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbarMainTitle).visibility)

            activity.findViewById<View>(R.id.toolbarCollectiveTab).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // A tap on the collective tab should open the section tagged COLLECTIVE.
            assertEquals("COLLECTIVE", activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)?.tag)
        } finally {
            screen.pause().stop().destroy()
            tabs.setRawAppSetting(RawAppSetting(tabs.name, internalParams = mapOf("enabled" to false)))
        }
    }

    @Test
    fun backGoesFromASectionToTheRootSectionAndThenLeaves() {
        awaitStartups()
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup()
        try {
            val activity = screen.get()
            shadowOf(Looper.getMainLooper()).idle()
            // Reads the frame's tag afresh on every call.
            val shown = { activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)?.tag }
            val root = shown()
            // The root must differ from SUBSCRIPTIONS, or the back check below would prove
            // nothing.
            assertNotEquals("SUBSCRIPTIONS", root)
            field<MenuController>(activity, "menuController").navigateToItem(MainMenuItem.SUBSCRIPTIONS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals("SUBSCRIPTIONS", shown())

            // The first back returns to the root section without finishing the activity.
            activity.onBackPressed()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(root, shown())
            assertFalse(activity.isFinishing)

            // With the root section shown, a second back finishes the activity.
            activity.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.isFinishing)
        } finally {
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun theMainScreenCountsDownToTheNextIssueTheBackendNames() {
        val server = ProfileBackend()
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup()
        try {
            val viewHolder = field<MenuViewHolder>(field<MenuController>(screen.get(), "menuController"), "viewHolder")
            // The adapter is read from the field MenuViewHolder itself declares.
            val adapter = MenuViewHolder::class.java.getDeclaredField("adapter").apply { isAccessible = true }.get(viewHolder) as MainMenuAdapter
            val nextIssueTime = { field<Long>(adapter, "nextIssueTime") }
            // nextIssueTime stays 0 until the backend's answer reaches the adapter.
            awaitMain { nextIssueTime() != 0L }
            // the backend's next issue is on the next full hour (IssueTimeController: seconds to the menu's milliseconds)
            assertEquals(0L, nextIssueTime() % 3_600_000L)
            // The time is checked to lie in the future.
            assertTrue(nextIssueTime() > System.currentTimeMillis())
        } finally {
            screen.pause().stop().destroy()
            server.close()
        }
    }
}
