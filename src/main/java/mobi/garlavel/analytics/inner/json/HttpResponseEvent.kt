/*
 * The HTTP measurement arrives as one flat call to setProperties and leaves as four nested JSON
 * groups: timing, request, response and network. Each group is a plain holder class that Gson
 * writes under its @SerializedName key. Until setProperties is called, properties is null and the
 * event carries no HTTP data.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

/** One HTTP exchange as the DWH listener measured it: stage timings, response and network. */
class HttpResponseEvent : InnerStatEvent() {

    @SerializedName("properties")
    var properties: Properties? = null
        private set

    /**
     * The 18 arguments go to the nested groups by position, and their order differs from the
     * groups' own order. For example, httpMethod is last here but third in Request, and fromCache
     * is seventh here but last in Request. Reordering either side silently swaps values of the
     * same type.
     */
    fun setProperties(
        resolveTime: Long, connectTime: Long, writeTime: Long, headersTime: Long, bodyTime: Long, totalTime: Long,
        fromCache: Boolean, urlDomain: String, urlPath: String, httpVersion: String, contentType: String,
        contentLength: Long, statusCode: Int, systemErrorCode: String, errorText: String, networkType: String,
        cellularType: String, httpMethod: String
    ) {
        properties = Properties(
            Timing(resolveTime, connectTime, writeTime, headersTime, bodyTime, totalTime),
            Request(urlDomain, urlPath, httpMethod, httpVersion, fromCache),
            Response(statusCode, contentType, contentLength, systemErrorCode, errorText),
            Network(networkType, cellularType)
        )
    }

    class Properties(
        @SerializedName("timing") val timing: Timing,
        @SerializedName("request") val request: Request,
        @SerializedName("response") val response: Response,
        @SerializedName("network") val network: Network
    )

    /**
     * Six Long stage values, kept in the order resolve, connect, write, headers, body, total, as
     * setProperties passes them.
     */
    class Timing(
        @SerializedName("resolve") val resolve: Long,
        @SerializedName("connect") val connect: Long,
        @SerializedName("write") val write: Long,
        @SerializedName("headers") val headers: Long,
        @SerializedName("body") val body: Long,
        @SerializedName("total") val total: Long
    )

    /**
     * The domain and path are kept apart. fromCache is written as from_cache, beside the method
     * and the HTTP version.
     */
    class Request(
        @SerializedName("domain") val domain: String,
        @SerializedName("path") val path: String,
        @SerializedName("method") val method: String,
        @SerializedName("http_version") val httpVersion: String,
        @SerializedName("from_cache") val fromCache: Boolean
    )

    class Response(
        @SerializedName("status_code") val statusCode: Int,
        @SerializedName("content_type") val contentType: String,
        @SerializedName("content_length") val contentLength: Long,
        @SerializedName("system_error_code") val systemErrorCode: String,
        @SerializedName("error_text") val errorText: String
    )

    class Network(
        @SerializedName("type") val type: String,
        @SerializedName("cellular_type") val cellularType: String
    )
}
