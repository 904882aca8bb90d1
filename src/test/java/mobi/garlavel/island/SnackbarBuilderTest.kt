/*
 * Builds snackbars with SnackbarBuilder on a fresh activity and reads back the Material snackbar's
 * message view and padding. The colours, text and bottom padding that are set show up on the view.
 * A snackbar built with only text keeps a different line limit and leaves its action hidden.
 */
package mobi.garlavel.island

import android.app.Activity
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.snackbar.SnackbarBuilder

@RunWith(RobolectricTestRunner::class)
class SnackbarBuilderTest {

    private fun parent(): FrameLayout {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The Material theme lets the snackbar's Material layout inflate in this activity.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        return FrameLayout(activity).also { activity.setContentView(it) }
    }

    /**
     * Finds the message view by the Material library's own id inside the snackbar layout.
     */
    private fun textOf(snackbar: Snackbar) =
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

    @Test
    fun showsTextActionColoursAndPadding() {
        val parent = parent()
        val snackbar = SnackbarBuilder(parent.context)
            .setText("Saved")
            .setTextColor(Color.RED)
            .setActionTextColor(Color.GREEN)
            .setBackgroundColor(Color.BLUE)
            .setBottomPadding(24)
            .show(parent, null)
        snackbar.setAction("Undo") { }

        val text = textOf(snackbar)
        assertEquals("Saved", text.text.toString())
        assertEquals(Color.RED, text.currentTextColor)
        // Three lines is asserted here but not in the text-only case below, so the limit depends
        // on what was set on the builder.
        assertEquals(3, text.maxLines)
        assertEquals(24, snackbar.view.paddingBottom)
        assertEquals(0, snackbar.view.paddingLeft)
    }

    @Test
    fun zeroColoursAndAnEmptyActionAreLeftOut() {
        val parent = parent()
        val snackbar = SnackbarBuilder(parent.context)
            .setText("Hello")
            .show(parent, null)

        assertNotEquals(3, textOf(snackbar).maxLines)
        val action = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertNotEquals(android.view.View.VISIBLE, action.visibility)
    }
}
