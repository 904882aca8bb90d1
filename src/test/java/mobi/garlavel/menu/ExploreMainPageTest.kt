package mobi.garlavel.menu

import mobi.garlavel.R
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.search.explore.ExploreMainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Explore as the main page (features main_page_explore and explore_enabled at the backend before the
 * start): the main screen opens on explore, whose toolbar's Menu button opens the menu, and each of
 * the menu's items opens its section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExploreMainPageTest.App::class)
class ExploreMainPageTest {

    class App : BackendSettingsApp(listOf("main_page_explore", "explore_enabled"), emptyList())

    @After
    fun tearDown() = startBackend.stop()

    @Test
    fun fromExploreAsTheMainPageTheMenuReachesEachSection() {
        val screen = mainScreenFromLauncher()
        val activity = screen.get()
        await("no section shown") { shownSection(activity)?.view != null }
        assertEquals(ExploreMainFragment::class.java, shownSection(activity)!!.javaClass)

        assertEquals(listOf("explore", "featured", "fresh", "subscriptions", "my profile"), openMenu(activity))
        listOf("featured", "fresh", "subscriptions", "my profile", "explore").forEachIndexed { i, title ->
            if (i > 0) openMenu(activity)
            assertEquals(MainMenuItem.values().first { activity.getString(it.textRes).lowercase() == title }.name, pick(activity, title).tag)
        }
        screen.pause().stop().destroy()
    }
}
