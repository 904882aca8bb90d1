/*
 * Gson shape of a captcha error response, holding the error code, its description, the nested
 * captcha data and a status.
 */
package mobi.garlavel.captcha.data.dto

import com.google.gson.annotations.SerializedName

data class CaptchaRequest(
    @SerializedName("error") val error: String,
    @SerializedName("error_description") val errorDescription: String,
    @SerializedName("data") val data: CaptchaData,
    @SerializedName("status") val status: Int
)
