/*
 * Passes every call on unchanged and, when the status is 500 or more, reports the request's
 * encoded path without its query; a call that throws is never reported.
 */
package mobi.garlavel.rest.logging

import mobi.garlavel.analytics.inner.InnerEventsTracker
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reports each server error (5xx) by the path of its request.
 */
class ServerErrorLogInterceptor(private val innerEventsTracker: InnerEventsTracker) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code >= 500) {
            innerEventsTracker.trackServerError(request.url.encodedPath)
        }
        return response
    }
}
