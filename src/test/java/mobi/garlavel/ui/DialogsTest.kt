/*
 * Checks dialogs by clicking their buttons under Robolectric. AlertDialogRxFactory returns
 * observables. The one-button dialog emits Unit on a press and then completes, and disposing the
 * subscription dismisses it with no value. The menu sheet emits the MenuItem that was picked. With
 * AlertBuilder, setAutoDismiss decides whether a press closes the dialog, and it is read when the
 * button is pressed, not when the dialog is created. Dialogs are fetched with
 * ShadowDialog.getLatestDialog, and idle runs posted main-thread work after each subscription and
 * click.
 */
package mobi.garlavel.ui

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.dialog.AlertBuilder
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.view.menu.MenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val factory = AlertDialogRxFactory(activity)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun oneButtonDialogEmitsThePressThenCompletes() {
        // test() subscribes, and the subscription is what shows the dialog, so it exists after
        // idle.
        val observer = factory.createOneButtonSimpleDialog("Deleted", "OK").test()
        idle()
        // The cast to the androidx AlertDialog gives access to getButton.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        observer.assertValues(Unit).assertComplete()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun disposingTheSubscriptionDismissesTheDialogWithoutAPress() {
        val observer = factory.createOneButtonSimpleDialog("Deleted", "OK").test()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Disposing dismisses the dialog, and no value is emitted because no button was pressed.
        observer.dispose()
        idle()
        assertFalse(dialog.isShowing)
        observer.assertNoValues()
    }

    @Test
    fun alertBuilderWithoutAutoDismissKeepsTheDialogOpenAfterThePress() {
        var presses = 0
        val builder = AlertBuilder(activity)
        builder.setMessage("Leave?")
        builder.setPositiveButton("Stay") { _, _ -> presses++ }
        // With auto-dismiss off, a press runs the listener and the dialog stays open.
        builder.setAutoDismiss(false)
        val dialog = builder.create()
        dialog.show()
        idle()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, presses)
        assertTrue(dialog.isShowing)

        // Changing the flag after create still affects the next press: the count goes to 2 and the
        // dialog closes.
        builder.setAutoDismiss(true)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(2, presses)
        assertFalse(dialog.isShowing)
    }

    /**
     * The items use framework string titles, so the expected text can be read with getString. The
     * icon value is 0.
     */
    private enum class Choice(override val icon: Int, override val title: Int) : MenuItem {
        FIRST(0, android.R.string.ok),
        SECOND(0, android.R.string.cancel)
    }

    @Test
    fun menuSheetListsTheItemsAndEmitsThePickedOne() {
        val observer = factory.createMenuBottomSheetDialog(Choice.values().toList()).test()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        val list = findList(sheet.window!!.decorView)
        // The list is measured and laid out by hand so the RecyclerView creates view holders.
        // Position 1 is SECOND.
        list.measure(0, 0)
        list.layout(0, 0, 400, 400)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals(activity.getString(android.R.string.cancel), second.text.toString())
        second.performClick()
        idle()
        observer.assertValues(Choice.SECOND).assertComplete()
    }

    /**
     * Searches depth-first for the first RecyclerView. runCatching turns a child subtree without
     * one into a move to the next child, and the search throws if no list is found at all.
     */
    private fun findList(view: android.view.View): RecyclerView {
        if (view is RecyclerView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                runCatching { return findList(view.getChildAt(i)) }
            }
        }
        throw NoSuchElementException()
    }
}
