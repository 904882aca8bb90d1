// Stand-in for VK knet's pipeline types (com.vk.knet:core, not served): HttpPipeline, its Env,
// HttpInterceptor and the per-request HttpContext, as HttpPipelineFactory of the app uses them.
package com.vk.knet.core.http

import com.vk.knet.core.KnetEngine

/** One step of a request's interceptor chain. */
interface HttpPipeline {

    val request: HttpRequest

    val env: Env

    /** Runs the rest of the chain with [request] and returns its response. */
    fun proceed(request: HttpRequest): HttpResponse

    /** Services the interceptors may use (e.g. a clock, a logger); the app defines its own. */
    interface Helpers

    class Env(
        val helpers: Helpers,
        val context: HttpContext,
        val engine: KnetEngine,
        val request: HttpRequest,
        val interceptors: List<HttpInterceptor>
    )
}

fun interface HttpInterceptor {
    fun intercept(chain: HttpPipeline): HttpResponse
}

/** Values the interceptors of one request share. */
class HttpContext {

    private val values = HashMap<String, Any>()

    @Synchronized
    fun put(key: String, value: Any) {
        values[key] = value
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = values[key] as T?
}
