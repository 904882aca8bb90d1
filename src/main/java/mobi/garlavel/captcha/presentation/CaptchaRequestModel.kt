/*
 * Flat presentation view of a captcha error together with its request code.
 */
package mobi.garlavel.captcha.presentation

data class CaptchaRequestModel(
    val error: String,
    val errorDescription: String,
    val captchaUrl: String,
    val status: Int,
    val captchaRequestCode: Int
)
