package app.ban

import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Makes a copy of a response with another body, code and message.
 */
object ResponseBuilder {
    @JvmStatic
    fun create(originalResponse: Response, body: String, code: Int, message: String): Response {
        val contentType = originalResponse.body?.contentType()
        originalResponse.close()
        return originalResponse.newBuilder()
            .body(body.toResponseBody(contentType))
            .code(code)
            .message(message)
            .build()
    }
}
