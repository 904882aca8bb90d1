package mobi.garlavel.util.http

import okhttp3.ResponseBody

object HTTPResponseBodyDelegate {

    /** Whether the body tells its length (a chunked body doesn't). */
    @JvmStatic
    fun isHttpResponseContentLengthKnown(body: ResponseBody): Boolean = body.contentLength() >= 0
}
