/*
 * Builds a chain-of-responsibility pipeline that passes an HTTP request through a list of
 * interceptors in order. Each proceed call creates a new chain link that points at the next
 * interceptor and carries the possibly rewritten request and the same Env. That Env holds one
 * fresh HttpContext per pipeline. The last interceptor must return a response without calling
 * proceed, or the chain fails.
 */
package com.vk.knet.core.http

import com.vk.knet.core.KnetEngine

object HttpPipelineFactory {

    fun create(
        helpers: HttpPipeline.Helpers,
        engine: KnetEngine,
        request: HttpRequest,
        interceptors: List<HttpInterceptor>
    ): HttpPipeline {
        val context = HttpContext()
        val env = HttpPipeline.Env(
            helpers = helpers,
            context = context,
            engine = engine,
            request = request,
            interceptors = interceptors
        )
        // Starting at -1 makes the first proceed call hand control to interceptor 0.
        return RealInterceptorChain(
            index = -1,
            request = request,
            env = env
        )
    }

    private class RealInterceptorChain(
        private val index: Int,
        override val request: HttpRequest,
        override val env: HttpPipeline.Env
    ) : HttpPipeline {
        override fun proceed(request: HttpRequest): HttpResponse {
            return env.interceptors.getOrNull(index + 1)?.let { next ->
                next.intercept(
                    chain = RealInterceptorChain(
                        index = index + 1,
                        request = request,
                        env = env
                    )
                )
            } ?: error(
                "Seem's like there's no interceptor, which really executes " +
                        "the request, so chain cannot be completed. " +
                        "Interceptors: ${env.interceptors}"
            )
        }
    }
}
