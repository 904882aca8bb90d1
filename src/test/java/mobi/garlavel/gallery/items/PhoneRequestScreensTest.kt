package mobi.garlavel.gallery.items

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import mobi.garlavel.R
import mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment
import mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The feed's phone element's registration screens on the main screen: the phone form and the code
 * form open with their send buttons working.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneRequestScreensTest {

    private var screen: ActivityController<MenuActivity>? = null

    /** The navigator holder is static: the next test's screen takes it only once this one is gone. */
    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
    }

    private fun show(fragment: Fragment): View {
        awaitStartups()
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().also { screen = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragmentFrame, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    @Test
    fun thePhoneFormOpens() {
        val view = show(PhoneRequestingFragment())

        assertTrue(view.findViewById<View>(R.id.registrationSendPhone).hasOnClickListeners())
    }

    @Test
    fun theCodeFormOpens() {
        val view = show(PhoneConfirmationFragment())

        assertTrue(view.findViewById<View>(R.id.registrationSendCode).hasOnClickListeners())
    }
}
