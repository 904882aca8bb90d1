/*
 * Drives a Cicerone router built on GarlaVelRouter against a MenuFragmentNavigator bound to a real
 * MenuActivity's fragmentFrame, and reads back the shown fragment by its tag. Screens are
 * anonymous SupportAppScreens whose key is expected to become the fragment tag; a screen can
 * withhold its fragment to stand for an unavailable one. The sequence covers newRootScreen, a
 * skipped unavailable screen, forward navigation, addScreen with its flag, and two exits, the last
 * of which finishes the activity.
 */
package mobi.garlavel.menu

import androidx.fragment.app.Fragment
import mobi.garlavel.R
import mobi.garlavel.start.awaitStartups
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.navigation.GarlaVelRouter
import mobi.garlavel.main.menu.navigation.MenuFragmentNavigator
import mobi.garlavel.main.menu.navigation.animators.DefaultFragmentTransactionAnimator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.android.support.SupportAppScreen

@RunWith(RobolectricTestRunner::class)
class RootNavigationTest {

    /**
     * With available false, getFragment returns null; the test expects the navigator to leave the
     * current fragment in place for such a screen.
     */
    private fun screen(key: String, available: Boolean = true) = object : SupportAppScreen() {
        init {
            screenKey = key
        }

        override fun getFragment(): Fragment? = if (available) Fragment() else null
    }

    @Test
    fun routerCommandsChangeTheMainScreensFragmentsAndAnUnavailableScreenLeavesTheShownOne() {
        awaitStartups()
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        // Pending transactions are executed first, so the navigator's commits are applied before
        // the frame is read; the tag is then compared with the screen keys.
        fun shown() = fragments.apply { executePendingTransactions() }.findFragmentById(R.id.fragmentFrame)?.tag
        val cicerone = Cicerone.create(GarlaVelRouter())
        val router = cicerone.router
        router.newRootScreen(screen("FEATURED"))
        // commands wait until the resumed screen attaches its navigator
        cicerone.navigatorHolder.setNavigator(
            MenuFragmentNavigator(activity, R.id.fragmentFrame, listOf(DefaultFragmentTransactionAnimator()))
        )
        assertEquals("FEATURED", shown())

        router.navigateTo(screen("CHAT", available = false))
        assertEquals("FEATURED", shown())

        // Settings and then Ban are pushed, and addScreen(Settings, true) follows; the test
        // expects Settings on top with only one back-stack entry, which pins down how addScreen's
        // flag treats the entries already pushed.
        router.navigateTo(screen("Settings"))
        router.navigateTo(screen("Ban"))
        router.addScreen(screen("Settings"), true)
        assertEquals("Settings", shown())
        assertEquals(1, fragments.backStackEntryCount)

        // The first exit pops the single back-stack entry back to the root; the second has nothing
        // left to pop and is expected to finish the activity.
        router.exit()
        assertEquals("FEATURED", shown())
        assertFalse(activity.isFinishing)
        router.exit()
        assertTrue(activity.isFinishing)
    }
}
