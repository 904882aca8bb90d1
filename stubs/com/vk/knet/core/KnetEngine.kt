// Stand-in for VK knet's KnetEngine (com.vk.knet:core, not served): the transport that a pipeline's
// last interceptor hands the request to.
package com.vk.knet.core

import com.vk.knet.core.http.HttpRequest
import com.vk.knet.core.http.HttpResponse

interface KnetEngine {
    fun execute(request: HttpRequest): HttpResponse
}
