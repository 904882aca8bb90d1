package mobi.garlavel.rest.logging

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the collector whether a call was answered from the HTTP cache alone.
 */
class CacheStatInterceptor(private val collector: DwhEventListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        collector.responseCache(chain.call(), response.cacheResponse != null && response.networkResponse == null)
        return response
    }
}
