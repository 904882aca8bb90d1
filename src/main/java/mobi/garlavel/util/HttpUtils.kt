package mobi.garlavel.util

import app.ban.ResponseBuilder
import okhttp3.Response

object HttpUtils {
    /** A copy of the response with another body, code and message (the original is closed). */
    @JvmStatic
    fun createNewResponse(originalResponse: Response, body: String, code: Int, message: String): Response =
        ResponseBuilder.create(originalResponse, body, code, message)
}
