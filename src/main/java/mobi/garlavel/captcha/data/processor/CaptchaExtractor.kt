/*
 * Turns a captcha_required error into its page data with Gson. It returns null when the data is
 * missing, is not a JSON object, or holds no captcha URL.
 */
package mobi.garlavel.captcha.data.processor

import com.google.gson.Gson
import mobi.garlavel.captcha.data.dto.CaptchaData
import mobi.garlavel.util.okhttp.CustomErrorProcessor
import javax.inject.Inject

/** Reads the captcha page out of a captcha_required error's data. */
class CaptchaExtractor @Inject constructor(private val gson: Gson) {

    fun extractCaptchaData(error: CustomErrorProcessor.Error): CaptchaData? =
        error.data?.takeIf { it.isJsonObject }
            ?.let { gson.fromJson(it, CaptchaData::class.java) }
            ?.takeIf { !it.captchaUrl.isNullOrEmpty() }
}
