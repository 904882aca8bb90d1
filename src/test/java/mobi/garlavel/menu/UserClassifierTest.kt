/*
 * Starts UserClassifierActivity with an intent that carries a follow-up VIEW intent under
 * NEXT_ACTIVITY_INTENT, after the app's startups have finished. Opening the screen must set the
 * waiting flag. Tapping the first-time answer must store that the classifier was shown and clear
 * that flag. It must also start MenuActivity with the follow-up's data, and a second tap must
 * start nothing.
 */
package mobi.garlavel.menu

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.start.awaitStartups
import mobi.garlavel.app.prefs.Preferences
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.UserClassifierActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserClassifierTest {

    @Test
    fun anAnswerIsKeptOnceAndTheAppGoesOnToWhereItWasOpenedFor() {
        val next = Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://content/1"))
        val intent = Intent().putExtra("NEXT_ACTIVITY_INTENT", next)
        awaitStartups()
        val activity = Robolectric.buildActivity(UserClassifierActivity::class.java, intent).setup().get()
        // Because the default is false, the assertion passes only if the activity's setup actually
        // stored true.
        assertTrue(Preferences.getInstance().getBoolean("PREF_WAITING_FOR_CLASSIFY_NEW_USER", false))

        val firstTime = activity.findViewById<TextView>(R.id.button_first_time_in_app)
        firstTime.performClick()
        // ButterKnife's debouncing listeners take clicks again once the main looper runs
        shadowOf(Looper.getMainLooper()).idle()

        val prefs = Preferences.getInstance()
        assertTrue(prefs.getBoolean("PREF_NEW_USER_CLASSIFIER_SHOWED", false))
        // The default here is true, so the check passes only if the flag was stored as false, not
        // merely left absent.
        assertFalse(prefs.getBoolean("PREF_WAITING_FOR_CLASSIFY_NEW_USER", true))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, started.component!!.className)
        assertEquals(next.data, started.data)
        // the bound listeners are gone: a second tap goes nowhere
        firstTime.performClick()
        // nextStartedActivity already consumed the earlier start, so null here shows that the
        // second click started nothing new.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
