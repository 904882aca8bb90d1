/*
 * Controller for GarlaVelActivity that pulls its collaborators from the activity through Kotlin
 * lazy wrappers, so each one is fetched only on first use. Each lifecycle call runs the base
 * controller first and then the activity's own work. Create locks orientation on small devices,
 * restores view states and adds lifecycle observers. Resume and pause drive the activity result
 * manager, and saving state writes the view states.
 */
package mobi.garlavel.app.controllers

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.bricks.rx.RxActivityResultManager
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl
import mobi.garlavel.bans.user.BanPopupController
import mobi.garlavel.captcha.presentation.view.CaptchaRequester

class GarlaVelActivityController(private val garlaVelActivity: GarlaVelActivity) : ActivityAppInitAwaitController() {

    private val activityViewStatesHolderLazy: Lazy<ActivityViewStatesHolderImpl>
    private val rxActivityResultManagerLazy: Lazy<RxActivityResultManager>
    private val captchaRequesterLazy: Lazy<CaptchaRequester>
    private val socialTokenProviderLazy: Lazy<SocialTokenProvider>
    private val banPopupControllerLazy: Lazy<BanPopupController>

    /**
     * Each lazy calls the activity's get() once, on first access, and keeps the result for the
     * rest of this controller's life.
     */
    init {
        activityViewStatesHolderLazy = lazy { garlaVelActivity.activityViewStatesHolderLazy.get() }
        rxActivityResultManagerLazy = lazy { garlaVelActivity.rxActivityResultManagerLazy.get() }
        captchaRequesterLazy = lazy { garlaVelActivity.captchaRequester.get() }
        socialTokenProviderLazy = lazy { garlaVelActivity.socialTokenProvider.get() }
        banPopupControllerLazy = lazy { garlaVelActivity.banPopupController.get() }
    }

    private fun getBanPopupController() = banPopupControllerLazy.value

    private fun getCaptchaRequester() = captchaRequesterLazy.value

    private fun getRxActivityResultManager() = rxActivityResultManagerLazy.value

    private fun getSocialTokenProvider() = socialTokenProviderLazy.value

    private fun getActivityViewStatesHolder() = activityViewStatesHolderLazy.value

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the Rx manager only after the base controller has handled them.
        getRxActivityResultManager().onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateController(state: Bundle?) {
        super.onCreateController(state)
        // When R.bool.device_is_small is true, the orientation is locked to portrait before
        // anything else is set up.
        if (garlaVelActivity.getResources().getBoolean(R.bool.device_is_small)) {
            garlaVelActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // View states are restored from the same bundle that onSaveInstanceState fills; on a fresh
        // start the bundle is null.
        getActivityViewStatesHolder().onCreate(state)
        // From here on the captcha requester and the ban popup controller observe the activity
        // lifecycle and receive its later events.
        garlaVelActivity.lifecycle.addObserver(getCaptchaRequester())
        garlaVelActivity.lifecycle.addObserver(getBanPopupController())
    }

    /**
     * Pausing the manager before super mirrors onResumeController, which resumes it after super.
     */
    override fun onPauseController() {
        getRxActivityResultManager().onPause()
        super.onPauseController()
    }

    override fun onResumeController() {
        super.onResumeController()
        getRxActivityResultManager().onResume()
        // The social token provider is handed the activity again on every resume.
        getSocialTokenProvider().attachActivity(garlaVelActivity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getActivityViewStatesHolder().onSaveInstanceState(outState)
    }
}
