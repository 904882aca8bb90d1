/*
 * Checks the two view-state holders in Robolectric with check boxes standing in for views. One
 * test saves a box's state under a tag and restores it into new boxes. The other sends an attached
 * view's state through a Bundle into a fresh holder.
 */
package mobi.garlavel.ui

import android.os.Bundle
import android.widget.CheckBox
import org.robolectric.RuntimeEnvironment
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewStatesHolderTest {

    /**
     * Every box gets the same id because Android keeps a view's saved state only for views with an
     * id, and the same id lets a new box take the old one's state.
     */
    private fun checkBox(checked: Boolean) = CheckBox(RuntimeEnvironment.getApplication()).apply {
        id = 42
        isChecked = checked
    }

    @Test
    fun savedViewStateComesBackOnTheNextViewOfTheSameTagOnly() {
        val holder = FragmentViewStatesHolderImpl()
        holder.saveState("list", checkBox(true))

        val rebuilt = checkBox(false)
        holder.restoreState("list", rebuilt)
        assertTrue(rebuilt.isChecked)

        val other = checkBox(false)
        // Nothing was saved under "header", so this box keeps its unchecked state.
        holder.restoreState("header", other)
        assertFalse(other.isChecked)
    }

    @Test
    fun attachedViewsAreSavedWithTheInstanceStateAndRestoredInANewOwner() {
        val holder = ActivityViewStatesHolderImpl()
        val view = checkBox(false)
        holder.attach("header", view)
        // The box is checked only after attach, so the restored true must come from the view as it
        // was when the instance state was saved.
        view.isChecked = true
        val outState = Bundle()
        holder.onSaveInstanceState(outState)

        val recreated = ActivityViewStatesHolderImpl()
        // The new holder sees the state only through this Bundle, as an activity recreated by the
        // system would.
        recreated.onCreate(outState)
        val rebuilt = checkBox(false)
        recreated.restoreState("header", rebuilt)
        assertTrue(rebuilt.isChecked)
    }
}
