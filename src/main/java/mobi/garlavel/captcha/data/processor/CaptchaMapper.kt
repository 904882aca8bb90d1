/*
 * Flattens a parsed captcha error response, including the URL nested in its data object, into the
 * presentation model, and adds the request code that the caller supplies.
 */
package mobi.garlavel.captcha.data.processor

import mobi.garlavel.captcha.data.dto.CaptchaRequest
import mobi.garlavel.captcha.presentation.CaptchaRequestModel
import javax.inject.Inject

class CaptchaMapper @Inject constructor() {

    /**
     * captchaRequestCode passes through unchanged, and every other field is copied from the DTO.
     */
    fun map(captchaRequest: CaptchaRequest, captchaRequestCode: Int): CaptchaRequestModel {
        return CaptchaRequestModel(
            error = captchaRequest.error,
            errorDescription = captchaRequest.errorDescription,
            captchaUrl = captchaRequest.data.captchaUrl,
            status = captchaRequest.status,
            captchaRequestCode = captchaRequestCode
        )
    }
}
