/*
 * Checks that KeyboardController takes the keyboard height from the ime bottom inset of the
 * content view and tells listeners only when the height changes. The keyboard helper builds insets
 * with a 40 px status bar at the top and the given ime height at the bottom. It dispatches them to
 * android.R.id.content and idles the looper.
 */
package mobi.garlavel.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import mobi.garlavel.KeyboardController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeyboardInsetsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun keyboard(content: View, height: Int) {
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 40, 0, 0))
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, height))
            .build()
        ViewCompat.dispatchApplyWindowInsets(content, insets)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theKeyboardHeightComesFromTheContentViewsBottomInset() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val controller = KeyboardController(imm, activity)
        val events = mutableListOf<String>()
        // The listener receives whether the keyboard is open, an argument ignored here, the new
        // height and the previous height.
        controller.addListener { opened, _, newHeight, previousHeight -> events += "$opened $newHeight $previousHeight" }
        val content = activity.findViewById<View>(android.R.id.content)

        // Heights 0, 600, 600, 0 give two events. The first 0 and the repeated 600 change nothing,
        // and the reported height is 600, not 640, so the status bar inset is left out.
        keyboard(content, 0)
        keyboard(content, 600)
        keyboard(content, 600)
        keyboard(content, 0)

        assertEquals(listOf("true 600 0", "false 0 600"), events)
        // After the last dispatch the controller's stored height is back to 0.
        assertEquals(0, controller.keyboardHeight)
    }
}
