package mobi.garlavel.menu

import android.view.View
import mobi.garlavel.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The featured and fresh tabs in the toolbar (experiment featured_collective_tabs_in_menu_android,
 * B, at the backend before the start): the user sees each tab beside the Menu button and a tap on
 * it opens its section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ToolbarTabsTest.App::class)
class ToolbarTabsTest {

    class App : BackendSettingsApp(emptyList(), listOf("featured_collective_tabs_in_menu_android"))

    @After
    fun tearDown() = startBackend.stop()

    @Test
    fun aTapOnEachTabOpensItsSection() {
        val screen = mainScreenFromLauncher()
        val activity = screen.get()
        await("no tabs") { shownSection(activity)?.view?.findViewById<View>(R.id.toolbarCollectiveTab) != null }
        assertEquals("FEATURED", shownSection(activity)!!.tag)

        tap(shownSection(activity)!!.requireView().findViewById(R.id.toolbarCollectiveTab))
        await("the fresh tab did not open its section") { shownSection(activity)?.tag == "COLLECTIVE" && shownSection(activity)!!.view?.findViewById<View>(R.id.toolbarFeaturedTab) != null }
        tap(shownSection(activity)!!.requireView().findViewById(R.id.toolbarFeaturedTab))
        await("the featured tab did not open its section") { shownSection(activity)?.tag == "FEATURED" }
        screen.pause().stop().destroy()
    }
}
