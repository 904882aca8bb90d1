package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

/** The error a screen showed: its kind and, when there is one, its code and text. */
class ErrorProperty @JvmOverloads constructor(
    @SerializedName("type") val type: String?,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("text") val text: String? = null
)
