/*
 * Drives the account's own profile, other users' profiles, the settings, smiles, comments and
 * content preferences against a local backend, and checks both what the screens show and what the
 * backend then holds. Each test makes its accounts and content through server.call, as the users'
 * other devices would, and the app's own client, made by ProfileBackend, signs as alice. Where a
 * screen needs the account, alice is signed in with the token "alice", the same name her account
 * was made under. Each MenuActivity built goes into screens so tearDown can end it, and
 * RecyclerViews are measured and laid out by hand before their rows are read.
 */
package mobi.garlavel.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import android.net.Uri
import android.widget.CheckedTextView
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.di.module.NavigationModule_ProvideNavigatorHolderFactory
import mobi.garlavel.onboarding.main.OnboardingActivity
import mobi.garlavel.prefer.AppPreferencesFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.regular.MenuController
import mobi.garlavel.model.UserInfo
import mobi.garlavel.profile.experience.MemeExperienceActivity
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity
import mobi.garlavel.profile.settings.privacy.PrivacyActivity
import mobi.garlavel.view.settings.SettingsItemLayout
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListActivity
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.MySmilesGalleryFragment
import mobi.garlavel.mysmiles.MySmilesActivity
import mobi.garlavel.profile.mycomments.MyCommentsActivity
import mobi.garlavel.rest.content.UserMemeExperience
import android.content.DialogInterface
import backend.RestBackend
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import org.robolectric.shadows.ShadowDialog
import mobi.garlavel.profile.settings.content.ContentPreferenceActivity
import mobi.garlavel.rest.content.User
import co.milavia.auth.rest.content.AccessToken
import mobi.garlavel.social.auth.AuthSessionManager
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
 * The profiles from the main screen: the menu's "my profile" opens the account's profile
 * (OwnProfileFragment), loaded again when another screen changed it; its toolbar's settings item opens the
 * account's settings, whose changed account the profile shows (with the phone row once the account's phone is
 * confirmed, which opens the phone screen); its meme experience indicator opens the meme experience;
 * a user's link (Navigator.navigateToProfile) opens that user's profile
 * (OtherProfileFragment), where the user is subscribed to and, by the bell, to the user's new posts; an unsubscribe is asked first;
 * a user blocked there is in the privacy settings' blocked list;
 * the own smiles' grid (MySmilesActivity) lists the smiled content, and a tile opens its gallery on the main screen;
 * the own comments (MyCommentsActivity) list the account's comments, and a long tap deletes one;
 * in the rename experiment the subscribers are followers.
 * The onboarding's app preferences (the user interests experiment's group B) send the checked ones;
 * so does the account's content preferences screen (ContentPreferenceActivity), which then closes.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFromMenuTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a backend of its own, started
     * after the app's startups.
     */
    private val server = ProfileBackend()

    private val screens = mutableListOf<ActivityController<MenuActivity>>()

    /** Ends the screens: the navigator holder is shared, and a resumed screen would take the next one's commands. */
    @After
    fun tearDown() {
        // Each main screen is ended before the session is cleared and the backend stopped.
        screens.forEach { it.pause().stop().destroy() }
        // Clearing the session means a test that sets none starts without a signed-in account.
        AuthSessionManager.getSession().clear()
        server.close()
    }

    /**
     * Reads a private field by reflection; getDeclaredField only searches the object's own class,
     * and the unchecked cast fails only where the value is used.
     */
    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /**
     * Null until a fragment with a view and a nick text is in the main frame.
     */
    private fun nick(activity: MenuActivity): String? =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)?.view
            ?.findViewById<TextView>(R.id.profile_nick)?.text?.toString()

    /** Opens the menu's "my profile" on a new main screen and waits for the account's nick. */
    private fun openMyProfile(): ActivityController<MenuActivity> {
        // a guest's "my profile" is the sign-in stub: alice is signed in
        val alice = User().apply { id = server.account("alice", "alice"); nick = "alice" }
        // The session carries the id that the backend gave alice's account.
        AuthSessionManager.getSession().setSession(alice, AccessToken("alice", 3600), 1)
        // Added to screens right away, so tearDown ends it even when a later step fails.
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().also { screens.add(it) }
        val activity = screen.get()
        // The menu is opened through the controller's actions director, reached by reflection, not
        // by a button.
        val menuController = field<MenuController>(activity, "menuController")
        field<MenuActionsDirector>(menuController, "actionsDirector").showMenu()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = activity.findViewById<RecyclerView>(R.id.mainMenuList)
        // An AT_MOST height lets the list take as much of 1920 as its rows need, and the layout
        // binds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        // single fails unless exactly one row is titled "my profile".
        val item = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.title).text.toString() == "my profile" }

        item.findViewById<View>(R.id.itemContainer).performClick()
        awaitMain { nick(activity) == "alice" }
        return screen
    }

    @Test
    fun myProfileFromTheMenu() {
        // openMyProfile repeats the same PUT and reads the id back, so making the account twice
        // leaves one nick.
        server.account("alice", "alice")
        val screen = openMyProfile()
        val activity = screen.get()

        val own = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) as OwnProfileFragment

        // another screen changed the account and says so: the own profile loads it again on return
        server.call("alice", "PUT", "account", "nick=alice2")
        // Marks the profile as changed elsewhere, so the resume that follows reloads it from the
        // backend.
        own.mProfileUpdateHelper.setNeedsUpdate(true)
        screen.pause().resume()
        awaitMain { nick(activity) == "alice2" }
    }

    @Test
    fun settingsFromMyProfile() {
        server.account("alice", "alice")
        val activity = openMyProfile().get()

        shadowOf(activity).clickMenuItem(R.id.profileMainSettings)
        // The settings are started for a result, so the changed account comes back through
        // receiveResult.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ProfileSettingsActivity::class.java.name, started.intent.component!!.className)
        assertEquals("alice", started.intent.getParcelableExtra<User>(ProfileSettingsActivity.EXTRA_PROFILE)!!.nick)
        val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java, started.intent).setup()
        // The elvis gives 0 while the adapter is not set, so the wait holds until the rows are
        // loaded.
        awaitMain { settings.get().findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0 > 0 }
        settings.pause().stop().destroy()

        // the settings hand the changed account back
        val changed = User().apply { id = "me"; nick = "alice3" }
        // The cast picks the Parcelable overload of putExtra for the User handed back under
        // "result.profile".
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("result.profile", changed as android.os.Parcelable))
        // The nick comes from the returned User, not from the backend, which still holds "alice".
        awaitMain { nick(activity) == "alice3" }
    }

    @Test
    fun phoneRowOfAnAccountWithAConfirmedPhone() {
        server.account("alice", "alice")
        // the messenger's registration (the wizard's phone page) confirmed alice's phone
        server.call("alice", "PUT", "account/phone", "phone=%2B15550001000")
        // The code is the one the backend holds for alice's Authorization, so this confirms her
        // phone.
        server.call("alice", "POST", "account/phone/confirmation", "code=" + server.backend.phoneCode("Bearer alice"))
        val activity = openMyProfile().get()

        shadowOf(activity).clickMenuItem(R.id.profileMainSettings)
        val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup()
        // The finally ends the settings screen even when an assertion fails.
        try {
            val rows = settings.get().findViewById<RecyclerView>(R.id.recycler_view)
            // the phone row shows the confirmed number, masked
            fun phoneRow(): SettingsItemLayout? {
                // A measure spec of 0 is UNSPECIFIED, so the rows size themselves, and the 20 000
                // px layout binds all of them at once.
                rows.measure(0, 0)
                rows.layout(0, 0, 1080, 20_000)
                // The masked number expected from "+15550001000" keeps the first four and the last
                // three of its twelve characters, with five asterisks between them.
                return (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<SettingsItemLayout>(R.id.setting_item_layout) }
                    .firstOrNull { it.bottomText?.toString() == "+155*****000" }
            }
            awaitMain { phoneRow() != null }
            phoneRow()!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The phone screen is started from the settings screen, not from the main screen.
            assertEquals(PhoneSettingsActivity::class.java.name, shadowOf(settings.get()).nextStartedActivityForResult.intent.component!!.className)
        } finally {
            settings.pause().stop().destroy()
        }
    }

    @Test
    fun myProfileCountsTheAccountsSubscribersAndSubscriptions() {
        val alice = server.account("alice", "alice")
        // alice subscribes to bob and to carol, so her profile expects 2 subscriptions.
        for (other in listOf("bob", "carol")) {
            server.call("alice", "PUT", "users/${server.account(other, other)}/subscribers", "source=profile")
        }
        // Only bob subscribes to alice, which gives the singular "1 subscriber".
        server.call("bob", "PUT", "users/$alice/subscribers", "source=profile")
        val activity = openMyProfile().get()

        assertEquals("1 subscriber", activity.findViewById<TextView>(R.id.profileSubscribers).text.toString())
        assertEquals("2 subscriptions", activity.findViewById<TextView>(R.id.profileSubscriptions).text.toString())
    }

    /** The settings' privacy row opens the privacy screen with the account, which says who may write to it. */
    @Test
    fun privacyFromMySettings() {
        // No account is made beforehand, since openMyProfile makes it.
        val activity = openMyProfile().get()
        shadowOf(activity).clickMenuItem(R.id.profileMainSettings)
        val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup()
        // A lambda, so each use finds the list again.
        val rows = { settings.get().findViewById<RecyclerView>(R.id.recycler_view) }
        awaitMain { rows()?.adapter?.itemCount ?: 0 > 0 }
        rows().measure(0, 0)
        rows().layout(0, 0, 1080, 20_000)
        // Flattens a view tree depth-first with the view first, so the row's nested texts can be
        // searched.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        // single fails unless exactly one settings row holds the privacy title somewhere below it.
        all(rows()).filterIsInstance<SettingsItemLayout>().single { row ->
            all(row).any { it is TextView && it.text.toString() == activity.getString(R.string.profile_settings_privacy_title) }
        }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The privacy screen is built from the intent the settings screen started, which carries
        // the account.
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, shadowOf(settings.get()).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // The expected status is the "all users" text, since nothing has changed alice's privacy.
        assertEquals(activity.getString(R.string.profile_settings_privacy_status_items_all_users),
            privacy.get().findViewById<SettingsItemLayout>(R.id.privacy_status).bottomText.toString())
        privacy.pause().stop().destroy()
        settings.pause().stop().destroy()
    }

    @Test
    fun memeExperienceFromMyProfile() {
        server.account("alice", "alice")
        val activity = openMyProfile().get()
        val own = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) as OwnProfileFragment
        val indicator = own.requireView().findViewById<View>(R.id.profileMemeExperienceIndicator)
        // Hidden while the profile has no meme experience.
        assertEquals(View.GONE, indicator.visibility)

        // Sets the same profile again with an experience of 5 days, so the indicator can be
        // clicked.
        own.setProfile(own.profile!!.apply { memeExperience = Gson().fromJson("{\"days\":5}", UserMemeExperience::class.java) })
        indicator.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MemeExperienceActivity::class.java.name, started.component!!.className)
        // The own-profile flag is what tells the experience screen to show the next milestone.
        assertTrue(started.getBooleanExtra("intent.is_own_profile", false))
    }

    @Test
    fun userProfileFromALink() {
        // Signed in as alice, so the subscribe and the bell below are her requests.
        AuthSessionManager.getSession().setSession(User().apply { id = server.account("alice", "alice"); nick = "alice" }, AccessToken("alice", 3600), 1)
        val bob = server.account("bob", "bob")
        // The navigator builds the intent, and the main screen built from it shows bob's profile.
        val intent = Navigator.navigateToProfile(RuntimeEnvironment.getApplication(), UserInfo().apply { uid = bob; nick = "bob" })
        val activity = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().also { screens.add(it) }.get()

        awaitMain { nick(activity) == "bob" }

        val profile = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!
        // An exact class check, so a subclass of the other-profile fragment would fail it.
        assertEquals(OtherProfileFragment::class.java, profile.javaClass)

        // subscribing puts alice among bob's subscribers and the profile, loaded again, says so
        val subscribe = profile.requireView().findViewById<TextView>(R.id.profileSubscribeButton)
        subscribe.performClick()
        // The button's text changing to unsubscribe shows that the subscribe request came back.
        awaitMain { subscribe.text.toString() == activity.getString(R.string.profile_unsubscribe) }
        // Read back from the backend as alice, so the flag is her own subscription to bob.
        assertTrue(server.call("alice", "GET", "users/$bob").second.contains("\"is_in_subscriptions\":true"))

        // a subscriber's bell: a tap tells alice of bob's new posts
        val bell = profile.requireView().findViewById<View>(R.id.notification_bell)
        // Waits for the bell, which the test shows only once alice is a subscriber.
        awaitMain { bell.visibility == View.VISIBLE }
        bell.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The backend is polled until the bell's request has landed.
        awaitMain { server.call("alice", "GET", "users/$bob").second.contains("\"is_subscribed_to_updates\":true") }

        // an unsubscribe is asked first
        subscribe.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The unsubscribe asks first, so the latest dialog is the question and its positive button
        // confirms it.
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { subscribe.text.toString() == activity.getString(R.string.profile_subscribe) }
    }

    @Test
    fun aUserBlockedOnTheirProfileIsInTheBlockedList() {
        AuthSessionManager.getSession().setSession(User().apply { id = server.account("alice", "alice"); nick = "alice" }, AccessToken("alice", 3600), 1)
        val bob = server.account("bob", "bob")
        val intent = Navigator.navigateToProfile(RuntimeEnvironment.getApplication(), UserInfo().apply { uid = bob; nick = "bob" })
        val activity = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().also { screens.add(it) }.get()
        awaitMain { nick(activity) == "bob" }

        val block = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!.requireView().findViewById<TextView>(R.id.profileBlockedButton)
        block.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The button turns to unblock once the block request has come back.
        awaitMain { block.text.toString() == activity.getString(R.string.profile_settings_privacy_unblock_user) }

        // Built without an intent: the blocked list is loaded from the backend for the session's
        // account.
        val blocked = Robolectric.buildActivity(BlockedListActivity::class.java).setup()
        try {
            val list = blocked.get().findViewById<RecyclerView>(R.id.blocked_users_list)
            // Exactly one row, so bob is the only user blocked.
            awaitMain { list.childCount == 1 }
            assertEquals("bob", list.getChildAt(0).findViewById<TextView>(R.id.nickname).text.toString())
        } finally {
            blocked.pause().stop().destroy()
        }
    }

    @Test
    fun mySmilesGridOpensTheGallery() {
        val alice = User().apply { id = server.account("alice", "alice"); nick = "alice" }
        server.account("bob", "bob")
        // The image URL points at the backend and is URL-encoded, since it goes into a form field.
        val url = java.net.URLEncoder.encode(server.backend.url() + "img/a.png", "UTF-8")
        val content = Regex("\"id\":\"([^\"]+)\"").find(server.call("bob", "POST", "content", "type=pic&url=$url").second)!!.groupValues[1]
        // alice smiles bob's picture, so her smiles grid holds exactly one tile.
        server.call("alice", "PUT", "content/$content/smiles")
        // The session is set only before the screen is built; the calls above sign on their own.
        AuthSessionManager.getSession().setSession(alice, AccessToken("alice", 3600), 1)
        val controller = Robolectric.buildActivity(MySmilesActivity::class.java).setup()
        try {
            val activity = controller.get()
            val grid = activity.findViewById<RecyclerView>(R.id.exploreItemGrid)
            awaitMain { grid.adapter!!.itemCount == 1 }
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            grid.layout(0, 0, 1080, 1920)
            grid.getChildAt(0).performClick()

            val started = shadowOf(activity).nextStartedActivity
            // The default of -1 makes a missing extra fail, and 0 is the first tile's position.
            assertEquals(0, started.getIntExtra(GalleryFragment.ARGS_INITIAL_POSITION, -1))
            // The gallery opens on a main screen built from the started intent, so that screen
            // also goes into screens.
            val menu = Robolectric.buildActivity(MenuActivity::class.java, started).setup().also { screens.add(it) }.get()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(menu.supportFragmentManager.findFragmentById(R.id.fragmentFrame) is MySmilesGalleryFragment)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun myCommentsListsTheAccountsCommentsAndDeletesOne() {
        val alice = User().apply { id = server.account("alice", "alice"); nick = "alice" }
        server.account("bob", "bob")
        val url = java.net.URLEncoder.encode(server.backend.url() + "img/a.png", "UTF-8")
        val content = Regex("\"id\":\"([^\"]+)\"").find(server.call("bob", "POST", "content", "type=pic&url=$url").second)!!.groupValues[1]
        server.call("alice", "POST", "content/$content/comments", "text=first")
        AuthSessionManager.getSession().setSession(alice, AccessToken("alice", 3600), 1)
        val controller = Robolectric.buildActivity(MyCommentsActivity::class.java).setup()
        try {
            val activity = controller.get()
            val list = activity.findViewById<RecyclerView>(R.id.myCommentsList)
            awaitMain { list.adapter!!.itemCount == 1 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 1920)
            // Each row of this list is itself a TextView holding the comment text.
            assertEquals("first", (list.getChildAt(0) as TextView).text.toString())

            // a long tap offers the deletion, which takes the comment off the backend and the list
            list.getChildAt(0).performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog()).findViewById<View>(R.id.comments_bottom_sheet_delete).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The empty view shows only once the deletion has removed the last row.
            val empty = activity.findViewById<View>(R.id.myCommentsEmpty)
            awaitMain { list.adapter!!.itemCount == 0 && empty.visibility == View.VISIBLE }
            // The backend's own list of the account's comments no longer holds the text.
            assertTrue(!server.call("alice", "GET", "users/my/comments").second.contains("first"))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun myCommentsThatFailToLoadAreNotSaidToBeNone() {
        val alice = User().apply { id = server.account("alice", "alice"); nick = "alice" }
        AuthSessionManager.getSession().setSession(alice, AccessToken("alice", 3600), 1)
        // the backend is gone: the load fails at once on the refused connection
        server.backend.stop()
        val controller = Robolectric.buildActivity(MyCommentsActivity::class.java).setup()
        try {
            val empty = controller.get().findViewById<View>(R.id.myCommentsEmpty)
            // The idling runs for the full two seconds rather than through awaitMain: GONE may
            // hold from the start, and a wait on it would end before the failure is handled.
            val end = System.currentTimeMillis() + 2_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            assertEquals(View.GONE, empty.visibility)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun followersInTheRenameExperiment() {
        server.account("alice", "alice")
        val bob = server.account("bob", "bob")
        // The rename experiment is switched on for this test only and set back in the finally, so
        // other tests of the JVM keep the subscriber wording.
        val rename = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").renameSubscribeToFollow
        rename.setRawAppSetting(RawAppSetting(rename.name, internalParams = mapOf("enabled" to true)))
        try {
            val intent = Navigator.navigateToProfile(RuntimeEnvironment.getApplication(), UserInfo().apply { uid = bob; nick = "bob" })
            val activity = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().also { screens.add(it) }.get()
            awaitMain { nick(activity) == "bob" }

            // bob has no subscribers, so the count is "0 followers".
            assertEquals("0 followers", activity.findViewById<TextView>(R.id.profileSubscribers).text.toString())
        } finally {
            rename.setRawAppSetting(RawAppSetting(rename.name, internalParams = mapOf("enabled" to false)))
        }
    }

    @Test
    fun appPreferencesFromTheOnboarding() {
        // Drops any navigator left by an earlier screen, since the holder is shared and a stale
        // one would take the onboarding's commands.
        NavigationModule_ProvideNavigatorHolderFactory.provideNavigatorHolder().removeNavigator()
        val experiments = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper")
        // only this screen's experiment is on: other tests of the JVM may have switched the onboarding's others on
        for (experiment in listOf(experiments.termsOfServiceOnboarding, experiments.sexAgeFullscreens, experiments.garlaVelXTransition)) {
            experiment.setRawAppSetting(RawAppSetting(experiment.name, internalParams = mapOf("enabled" to false)))
        }
        // The user interests experiment in group B is what puts the app preferences in the
        // onboarding.
        experiments.userInterests.setRawAppSetting(RawAppSetting(experiments.userInterests.name, internalParams = mapOf("enabled" to true, "variant" to "B")))
        // The onboarding wraps this deep link, and once the preferences are sent it starts a
        // screen with the same data.
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse("https://garlavel.mobi/c/abc"))
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java,
            Navigator.navigateToOnboardingActivity(RuntimeEnvironment.getApplication(), launch)).setup()
        val onboarding = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = onboarding.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!
        // With the other onboarding experiments off, the app preferences are the first screen.
        assertTrue(screen is AppPreferencesFragment)

        // the server's categories and content types: Videos is checked
        val list = screen.requireView().findViewById<RecyclerView>(R.id.headeredList)
        try {
            awaitMain { list.adapter!!.itemCount > 0 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }.single { it.text == "Videos" }.performClick()
            screen.requireView().findViewById<View>(R.id.appPreferencesContinue).performClick()
            // peek leaves the started intent in place, so nextStartedActivity can still read it
            // below.
            awaitMain { shadowOf(onboarding).peekNextStartedActivity() != null }

            assertEquals(launch.data, shadowOf(onboarding).nextStartedActivity.data)
            // The onboarding records that the user interests were shown.
            assertTrue(Prefs.instance().getBoolean(Prefs.USER_INTERESTS_WAS_SHOWN, false))
            // Read as alice, since the app's client signs as alice.
            assertTrue(server.call("alice", "GET", "content_preferences").second.contains("{\"id\":\"video\",\"name\":\"Videos\",\"checked\":true}"))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun appPreferencesContinueRetriedAfterAFailureSendsTheChecked() {
        NavigationModule_ProvideNavigatorHolderFactory.provideNavigatorHolder().removeNavigator()
        val experiments = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper")
        for (experiment in listOf(experiments.termsOfServiceOnboarding, experiments.sexAgeFullscreens, experiments.garlaVelXTransition)) {
            experiment.setRawAppSetting(RawAppSetting(experiment.name, internalParams = mapOf("enabled" to false)))
        }
        experiments.userInterests.setRawAppSetting(RawAppSetting(experiments.userInterests.name, internalParams = mapOf("enabled" to true, "variant" to "B")))
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse("https://garlavel.mobi/c/abc"))
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java,
            Navigator.navigateToOnboardingActivity(RuntimeEnvironment.getApplication(), launch)).setup()
        val onboarding = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = onboarding.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!
        val list = screen.requireView().findViewById<RecyclerView>(R.id.headeredList)
        // Declared outside the try, so the finally can stop a backend started inside it.
        var again: RestBackend? = null
        try {
            awaitMain { list.adapter!!.itemCount > 0 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }.single { it.text == "Videos" }.performClick()
            // Continue while the backend is away fails; the backend comes back and the error's retry is tapped
            val port = java.net.URL(server.backend.url()).port
            server.backend.stop()
            screen.requireView().findViewById<View>(R.id.appPreferencesContinue).performClick()
            val report = screen.requireView().findViewById<View>(R.id.report_layout)
            // The error report shows once Continue has failed against the stopped backend.
            awaitMain { report.visibility == View.VISIBLE }
            again = RestBackend.start(port)
            // The retry sends the preferences checked before the failure.
            screen.requireView().findViewById<View>(R.id.view_try_again).performClick()
            awaitMain { shadowOf(onboarding).peekNextStartedActivity() != null }

            assertEquals(launch.data, shadowOf(onboarding).nextStartedActivity.data)
            // A ProfileBackend built on the restarted backend is used only for its call; the
            // backend itself is stopped in the finally.
            assertTrue(ProfileBackend("alice", again).call("alice", "GET", "content_preferences").second
                .contains("{\"id\":\"video\",\"name\":\"Videos\",\"checked\":true}"))
        } finally {
            controller.pause().stop().destroy()
            // Null when the test fails before the restart.
            again?.stop()
        }
    }

    @Test
    fun contentPreferencesScreenSavesTheChecked() {
        // The session needs only the account's id here.
        AuthSessionManager.getSession().setSession(User().apply { id = server.account("alice", "alice") }, AccessToken("alice", 3600), 1)
        val controller = Robolectric.buildActivity(ContentPreferenceActivity::class.java).setup()
        val activity = controller.get()
        try {
            val list = activity.findViewById<RecyclerView>(R.id.preferenceList)
            awaitMain { list.adapter!!.itemCount > 0 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckedTextView>(R.id.checkedTextView) }
                .single { it.text == "gifs" }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<View>(R.id.action_view).performClick()
            // The screen finishes once the save is done, so the backend is read only after that.
            awaitMain { activity.isFinishing }

            assertTrue(server.call("alice", "GET", "content_preferences").second.contains("{\"id\":\"gif\",\"name\":\"GIFs\",\"checked\":true}"))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
