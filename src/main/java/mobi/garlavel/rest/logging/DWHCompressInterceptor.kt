/*
 * Rewrites each outgoing request that qualifies: intercept decides, and gzip builds an in-memory
 * compressed body that keeps the original content type.
 */
package mobi.garlavel.rest.logging

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/**
 * Sends request bodies gzip-compressed (Content-Encoding: gzip) while the enable_compress_request
 * feature is on; a body that is already encoded goes as it is.
 */
class DWHCompressInterceptor(private val appFeaturesHelper: GarlaVelAppFeaturesHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        // Passes the request through unchanged when there is no body, when a Content-Encoding is
        // already set (so nothing is encoded twice), or when the feature is off; the feature is
        // checked on every request.
        if (body == null || request.header("Content-Encoding") != null || !appFeaturesHelper.enableCompressRequest.isEnabled()) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(request.method, gzip(body))
                .build()
        )
    }

    private fun gzip(body: RequestBody): RequestBody {
        val compressed = Buffer()
        // Compresses the whole body into memory once, so contentLength can report the compressed
        // size. Closing the gzip sink through use writes the gzip trailer before the size is read.
        GzipSink(compressed).buffer().use { body.writeTo(it) }
        return object : RequestBody() {
            override fun contentType(): MediaType? = body.contentType()

            override fun contentLength(): Long = compressed.size

            override fun writeTo(sink: BufferedSink) {
                // snapshot copies the buffer without consuming it, so writeTo can run more than
                // once.
                sink.write(compressed.snapshot())
            }
        }
    }
}
