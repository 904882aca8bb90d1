/*
 * Gson payload that carries the captcha page URL under the "captcha_url" key.
 */
package mobi.garlavel.captcha.data.dto

import com.google.gson.annotations.SerializedName

data class CaptchaData(
    @SerializedName("captcha_url")
    val captchaUrl: String
)
