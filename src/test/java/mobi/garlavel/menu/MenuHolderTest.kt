/*
 * Checks that MenuHolder wires the buttons of an inflated main_menu layout to the listeners
 * registered on a MenuActionsDirector. A MenuActivity is set up only to supply a context and a
 * parent for inflation. A recording listener collects the calls in order. Each click is followed
 * by idling the main looper, so any work the click posts runs before the next click.
 */
package mobi.garlavel.menu

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import mobi.garlavel.R
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.MenuHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuHolderTest {

    @Test
    fun theMenusButtonsReachTheDirectorsListeners() {
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(R.id.root)
        // attachToRoot is false, so root only supplies layout params and the menu view stays
        // outside the activity's hierarchy.
        val menuView = LayoutInflater.from(activity).inflate(R.layout.main_menu, root, false)
        val director = MenuActionsDirector()
        val actions = mutableListOf<String>()
        director.addActionListener(object : MenuActionsDirector.MenuActionListener {
            override fun addMeme() {
                actions += "addMeme"
            }

            override fun hideMenu() {
                actions += "hideMenu"
            }
        })
        val holder = MenuHolder(menuView, director)

        holder.closeMenuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        holder.addMemeButtonContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // closeMenuButtonContainer is reached through the view tree rather than through the
        // holder, and it is expected to report hideMenu just as closeMenuButton does.
        menuView.findViewById<android.view.View>(R.id.closeMenuButtonContainer).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The expected list fixes both the mapping and the order: exactly one call per click and
        // no extra calls, so three clicks give three entries.
        assertEquals(listOf("hideMenu", "addMeme", "hideMenu"), actions)
    }
}
