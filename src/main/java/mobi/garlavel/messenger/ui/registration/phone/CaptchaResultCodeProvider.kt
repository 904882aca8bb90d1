package mobi.garlavel.messenger.ui.registration.phone

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

import javax.inject.Inject

/**
 * Provides the captcha result code to observe, depending on whether universal captcha is enabled
 */
class CaptchaResultCodeProvider @Inject constructor(
    private val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper
) {

    /**
     * The flag is read on each call, so the code observed depends on the flag when this is called.
     */
    fun provideResultCode(): Int =
        if (garlaVelAppFeaturesHelper.universalCaptchaParams.isEnabled) {
            377
        } else {
            376
        }
}
