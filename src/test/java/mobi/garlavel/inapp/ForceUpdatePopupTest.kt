package mobi.garlavel.inapp

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.time.Duration
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.forceupdate.PackageUpdateBroadcastReceiver
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The force-update popup over the main screen when the backend asks this version to be updated:
 * its button opens the store at the backend's address and closes it; closed, it stays away until
 * the app is updated (MY_PACKAGE_REPLACED makes it due again).
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdatePopupTest {

    private var screen: ActivityController<MenuActivity>? = null

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
    }

    private fun mainScreen(): MenuActivity {
        screen?.pause()?.stop()?.destroy()
        val controller = Robolectric.buildActivity(MenuActivity::class.java).setup().also { screen = it }
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun thePopupOpensTheStoreAndComesBackAfterAnUpdate() {
        awaitStartups()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val features = Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper")
        features.forceUpdateParams.setRawAppSetting(RawAppSetting(features.forceUpdateParams.name,
            params = mapOf("url" to "https://store.test/app"), internalParams = mapOf("enabled" to true)))

        val activity = mainScreen()
        val open = activity.findViewById<View>(R.id.btnForceUpdateOpen)
        assertNotNull(open)
        open.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://store.test/app", store.dataString)
        // the panel slides down frame by frame, as a device draws it, and the popup then leaves
        val panel = activity.findViewById<SlidingUpPanelLayout>(R.id.suplForceUpdate)
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            panel.computeScroll()
            activity.findViewById<View>(R.id.btnForceUpdateOpen) == null
        }

        assertNull(mainScreen().findViewById<View>(R.id.btnForceUpdateOpen))

        // the app updated: the popup is due again (from the next UI session on)
        PackageUpdateBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertTrue(Prefs.instance().getBoolean(Prefs.SHOULD_SHOW_FORCE_UPDATE_POPUP_KEY, false))
    }
}
