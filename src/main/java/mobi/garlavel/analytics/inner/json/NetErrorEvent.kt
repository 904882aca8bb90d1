package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

/** A server error (5xx) of the request named. */
class NetErrorEvent(name: String?) : InnerStatEvent() {

    @SerializedName("properties")
    val properties = Properties(Request(name))

    class Properties(@SerializedName("request") val request: Request)

    class Request(@SerializedName("name") val name: String?)
}
