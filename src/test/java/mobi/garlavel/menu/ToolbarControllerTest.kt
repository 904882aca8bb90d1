/*
 * Checks ToolbarController against a bare Toolbar inside a MenuActivity. After attach, a MENU
 * decoration leaves the view with id toolbarMainMenuButton visible. A BACK decoration with a title
 * makes the toolbar the activity's support action bar, sets the title and the home-as-up flag, and
 * hides that button. Detach clears the support action bar again.
 */
package mobi.garlavel.menu

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import mobi.garlavel.R
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.toolbar.ToolbarController
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolbarControllerTest {

    @Test
    fun aBackDecorationShowsTheUpArrowAndHidesTheMenuButtonUntilDetached() {
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val toolbar = Toolbar(activity)
        // Only the id matters: the controller is expected to find the button by
        // toolbarMainMenuButton inside the attached toolbar.
        val menuButton = View(activity).apply { id = R.id.toolbarMainMenuButton }
        toolbar.addView(menuButton)
        val controller = ToolbarController(activity)

        controller.attach(toolbar)
        controller.setToolbarDecoration(ToolbarDecoration.Builder().state(ToolbarState.MENU).build())
        assertEquals(View.VISIBLE, menuButton.visibility)

        controller.setToolbarDecoration(
            ToolbarDecoration.Builder().state(ToolbarState.BACK).title("Chats").showTitle(true).build()
        )
        val actionBar = activity.supportActionBar!!
        // assertSame requires the controller's actionBar to be the very instance the activity
        // returns, not an equal or wrapping object.
        assertSame(controller.actionBar, actionBar)
        assertEquals("Chats", actionBar.title)
        // displayOptions is masked with DISPLAY_HOME_AS_UP, so other flags the controller sets do
        // not affect the check; the result equals the flag only when that flag is on.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
        assertEquals(View.GONE, menuButton.visibility)

        controller.detach()
        assertNull(activity.supportActionBar)
    }
}
