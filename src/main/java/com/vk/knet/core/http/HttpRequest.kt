/*
 * Holds an immutable HTTP request: its method, URL, multi-valued headers, optional body and an
 * untyped payload map keyed by HttpPayload. Each instance takes an id from a process-wide counter.
 * The parsed URI and the scheme checks are computed lazily on first access. Headers are stored as
 * lists but can also be read joined with ", " through the CollectionExt helpers.
 */
package com.vk.knet.core.http

import com.vk.knet.core.ext.fromMultimap
import com.vk.knet.core.ext.getHeader
import com.vk.knet.core.http.body.request.HttpRequestBody
import java.util.concurrent.atomic.AtomicLong

data class HttpRequest(
    val method: HttpMethod,
    val url: String,
    val headers: Map<String, List<String>> = emptyMap(),
    val body: HttpRequestBody? = null,
    val payload: Map<HttpPayload, Any>? = null
) {

    /**
     * Copies made through copy or withPayload also draw a new id, because this initializer runs on
     * every construction.
     */
    val id = idCounter.getAndIncrement()

    /**
     * NONE mode does no locking, so concurrent first reads may each parse the URL.
     */
    private val uriLazy = lazy(LazyThreadSafetyMode.NONE) { HttpUri.from(url) }

    private val isHttpLazy = lazy { uri.scheme == "http" }

    private val isHttpsLazy = lazy { uri.scheme == "https" }

    private val cachedIsGet = method.isGet()

    private val cachedIsPost = method.isPost()

    val uri: HttpUri
        get() = uriLazy.value

    val isHttp: Boolean
        get() = isHttpLazy.value

    val isHttps: Boolean
        get() = isHttpsLazy.value

    val isGet: Boolean
        get() = cachedIsGet

    val isPost: Boolean
        get() = cachedIsPost

    fun foldHeaders(): Map<String, String> {
        return headers.mapValues { it.value.fromMultimap() }
    }

    fun <V : Any> withPayload(key: HttpPayload, value: V): HttpRequest {
        // Works on a copy of the map, so the original request's payload stays unchanged.
        val newPayload = payload?.toMutableMap() ?: mutableMapOf()
        newPayload[key] = value
        return copy(payload = newPayload)
    }

    fun getHeaders(header: String): List<String>? {
        // Tries the exact header name first, then its lowercase form.
        return headers.getHeader(header)
    }

    @Suppress("UNCHECKED_CAST")
    fun <V> getPayload(key: HttpPayload): V? {
        // Returns null when the key is absent; because V is erased, the cast is not checked here.
        return payload?.get(key) as? V
    }

    fun getHeader(header: String): String? {
        return getHeaders(header)?.fromMultimap()
    }

    companion object {
        private val idCounter = AtomicLong(0)

        fun get(url: String, headers: Map<String, List<String>> = emptyMap(), body: HttpRequestBody? = null): HttpRequest {
            return HttpRequest(
                method = HttpMethod.GET,
                url = url,
                headers = headers,
                body = body
            )
        }

        fun post(url: String, headers: Map<String, List<String>> = emptyMap(), body: HttpRequestBody? = null): HttpRequest {
            return HttpRequest(
                method = HttpMethod.POST,
                url = url,
                headers = headers,
                body = body
            )
        }
    }
}
