package mobi.garlavel.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.di.module.NavigationModule_ProvideNavigatorHolderFactory
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.onboarding.main.OnboardingActivity
import mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment
import mobi.garlavel.start.awaitStartups
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * The onboarding (opened by the splash) shows the terms of service while their experiment is on and
     * they were not accepted; Continue opens once they are, and then the splash's intent opens.
     */
    @Test
    fun termsAreAcceptedThenTheLaunchIntentOpens() {
        awaitStartups()
        // Cicerone's holder is one for the JVM's tests: a screen another test left must not take this one's commands
        NavigationModule_ProvideNavigatorHolderFactory.provideNavigatorHolder().removeNavigator()
        val terms = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").termsOfServiceOnboarding
        terms.setRawAppSetting(RawAppSetting(terms.name, internalParams = mapOf("enabled" to true, "variant" to "B")))
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse("https://garlavel.mobi/c/abc"))
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java,
            Navigator.navigateToOnboardingActivity(app, launch)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val onboarding = controller.get()

        val screen = onboarding.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!
        assertTrue(screen is TermsOfServiceOnboardingFragment)
        val proceed = screen.requireView().findViewById<TextView>(R.id.tvTermsOfServiceContinue)
        assertFalse(proceed.isEnabled)
        screen.requireView().findViewById<CheckBox>(R.id.cbTermsOfServiceAccept).isChecked = true
        assertTrue(proceed.isEnabled)
        proceed.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(onboarding).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, next.component!!.className)
        assertEquals(launch.data, next.data)
        assertTrue(onboarding.isFinishing)
        controller.pause().stop().destroy()
    }
}
