package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

/** The error a screen showed: its kind and, when there is one, its code and text. */
class ErrorProperty @JvmOverloads constructor(
    @SerializedName("type") val type: String?,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("text") val text: String? = null
) {

    @SerializedName("reason")
    var reason: String? = null
        private set

    @SerializedName("content_type")
    var contentType: String? = null
        private set

    @SerializedName("details")
    var details: String? = null
        private set

    /** A content page's error: why it failed, the content's type and what the error said. */
    constructor(type: String?, reason: String?, contentType: String?, details: String?) : this(type) {
        this.reason = reason
        this.contentType = contentType
        this.details = details
    }
}
