package mobi.garlavel.onboarding.main

import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity

/**
 * The onboarding's screen (Navigator.navigateToOnboardingActivity): [OnboardingController] shows
 * its screens one after another in the fragment frame, then hands the intent it was given
 * (NEXT_ACTIVITY_INTENT) on.
 */
class OnboardingActivity : GarlaVelActivity() {

    @Inject
    lateinit var onboardingController: OnboardingController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        onboardingController.attach(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        onboardingController.resume()
    }

    override fun onPause() {
        onboardingController.pause()
        super.onPause()
    }

    override fun onDestroy() {
        onboardingController.detach()
        super.onDestroy()
    }

    override fun onBackPressed() {
        onboardingController.back()
    }
}
