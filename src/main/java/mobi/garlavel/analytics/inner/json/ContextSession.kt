package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import java.util.UUID

/** One id per context, so that the events of one app process can be told apart from another's. */
class ContextSession {
    @SerializedName("id") val id: String = UUID.randomUUID().toString()
    @SerializedName("started_at") val startedAt: Long = System.currentTimeMillis()
}
