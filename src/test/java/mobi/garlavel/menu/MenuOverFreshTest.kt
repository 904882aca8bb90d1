package mobi.garlavel.menu

import android.view.View
import mobi.garlavel.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The menu opened over fresh while fresh's first-run note shows (a guest, experiment
 * 2020_06_29_collective_for_unlogged B at the backend before the start): a tap on the menu's row
 * reaches the row, not the note.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MenuOverFreshTest.App::class)
class MenuOverFreshTest {

    class App : BackendSettingsApp(emptyList(), listOf("2020_06_29_collective_for_unlogged"))

    @After
    fun tearDown() = startBackend.stop()

    @Test
    fun aTapOnTheMenusFeaturedOverFreshsNoteOpensFeatured() {
        val screen = mainScreenFromLauncher()
        val activity = screen.get()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        assertEquals("COLLECTIVE", pick(activity, "fresh").tag)
        await("fresh's note is not shown") { activity.findViewById<View>(R.id.galleryNotificationTitle)?.isShown == true }

        openMenu(activity)
        assertEquals("FEATURED", pick(activity, "featured").tag)
        assertFalse(activity.findViewById<View>(R.id.mainMenuList).isShown)
        screen.pause().stop().destroy()
    }
}
