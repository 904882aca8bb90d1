package mobi.garlavel.rest.logging

import com.google.gson.Gson
import com.google.gson.JsonParseException
import dagger.Lazy
import java.io.IOException
import mobi.garlavel.main.ad.AdBlockerController
import mobi.garlavel.util.okhttp.CustomErrorProcessor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the ad blocker controller whether the server answers, and hands an error answer whose
 * body names an error ({"error": ...}) to the first processor that handles that error; the
 * processor's response replaces the server's (a processor that returns null leaves it).
 */
class ServerErrorBlockerInterceptor(
    private val adBlockerController: AdBlockerController,
    private val errorProcessors: Set<CustomErrorProcessor>,
    private val lazyGson: Lazy<Gson>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            adBlockerController.onServerResponseFail()
            throw e
        }
        if (response.isSuccessful) {
            adBlockerController.onServerResponseSuccess()
            return response
        }
        adBlockerController.onServerResponseFail()
        if (errorProcessors.isEmpty()) return response
        val error = parseError(response)?.takeIf { it.error != null } ?: return response
        val processor = errorProcessors.firstOrNull { it.canHandleError(error.error) } ?: return response
        return processor.process(chain, response, error) ?: response
    }

    private fun parseError(response: Response): CustomErrorProcessor.Error? = try {
        lazyGson.get().fromJson(response.peekBody(MAX_ERROR_BODY_BYTES).string(), CustomErrorProcessor.Error::class.java)
    } catch (e: JsonParseException) {
        null
    }

    private companion object {
        const val MAX_ERROR_BODY_BYTES = 64L * 1024L
    }
}
