package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

/** The content item that an event is about; Gson leaves out the fields that stay null. */
class ContentProperty @JvmOverloads constructor(
    @SerializedName("id") val contentId: String?,
    @SerializedName("source") val source: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("author_id") val authorId: String? = null,
    @SerializedName("smiles") val smiles: Int? = null,
    @SerializedName("comments") val comments: Int? = null,
    @SerializedName("view_position") val viewPosition: Int? = null
)
