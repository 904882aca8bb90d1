package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

/** The feed an event happened in, with the feed's content type and the error it showed, if any. */
class FeedProperty @JvmOverloads constructor(
    @SerializedName("name") val feedName: String?,
    @SerializedName("content_type") val contentType: String? = null,
    @SerializedName("error") val error: String? = null
)
