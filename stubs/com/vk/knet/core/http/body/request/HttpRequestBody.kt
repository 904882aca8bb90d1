// Stand-in for VK knet's HttpRequestBody (com.vk.knet:core, not served).
package com.vk.knet.core.http.body.request

import java.io.OutputStream

/** The body a request sends: its content type, length and bytes. */
interface HttpRequestBody {

    fun getContentType(): String?

    fun getContentLength(): Long

    fun writeTo(output: OutputStream)

    companion object {
        fun of(bytes: ByteArray, contentType: String?): HttpRequestBody = object : HttpRequestBody {
            override fun getContentType(): String? = contentType
            override fun getContentLength(): Long = bytes.size.toLong()
            override fun writeTo(output: OutputStream) = output.write(bytes)
        }
    }
}
