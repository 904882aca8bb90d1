package app.ban

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An OkHttp interceptor that reads the error of a failed response ({"error": ..., "data": ...})
 * and lets the implementation replace the response when it handles that error.
 */
interface ErrorInterceptor : Interceptor {

    /**
     * @param error the server's error code
     * @param body the JSON of the error's "data", or null when there is none
     */
    class Error(val error: String, val body: String?)

    fun isBanError(error: String): Boolean

    /**
     * Returns the response to use instead of [originalResponse], or null to keep it.
     */
    fun intercept(chain: Interceptor.Chain, originalResponse: Response, error: Error): Response?

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            return response
        }
        val json = try {
            JsonParser.parseString(response.peekBody(MAX_ERROR_BODY).string()) as? JsonObject
        } catch (e: RuntimeException) {
            null
        } ?: return response
        val error = json.get("error")?.takeIf { it.isJsonPrimitive }?.asString ?: return response
        if (!isBanError(error)) {
            return response
        }
        val data = json.get("data")?.takeUnless { it.isJsonNull }?.toString()
        return intercept(chain, response, Error(error, data)) ?: response
    }

    companion object {
        private const val MAX_ERROR_BODY = 64L * 1024
    }
}
