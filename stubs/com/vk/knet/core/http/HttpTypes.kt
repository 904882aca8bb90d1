// Stand-in for VK knet's HTTP value types (com.vk.knet:core, not served): HttpMethod, HttpPayload,
// HttpUri and HttpResponse, with the members HttpRequest of the app calls.
package com.vk.knet.core.http

import java.net.URI

enum class HttpMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS;

    fun isGet(): Boolean = this == GET

    fun isPost(): Boolean = this == POST
}

/** A key of a request's payload: data that travels with the request but is not sent. */
data class HttpPayload(val name: String)

/** The parts of a request's url. */
data class HttpUri(val scheme: String?, val host: String?, val port: Int, val path: String?, val query: String?) {
    companion object {
        fun from(url: String): HttpUri {
            val uri = URI(url)
            return HttpUri(uri.scheme?.lowercase(), uri.host, uri.port, uri.rawPath, uri.rawQuery)
        }
    }
}

class HttpResponse(
    val request: HttpRequest,
    val statusCode: Int,
    val headers: Map<String, List<String>> = emptyMap(),
    val body: ByteArray? = null
) {
    val isSuccessful: Boolean
        get() = statusCode in 200..299
}
