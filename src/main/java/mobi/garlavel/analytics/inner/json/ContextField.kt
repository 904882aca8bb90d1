package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

/** What InnerStat puts in every event's "context": the app, the device and the session. */
class ContextField(
    @SerializedName("app") val app: ContextApp,
    @SerializedName("device") val device: ContextDevice,
    @SerializedName("session") val session: ContextSession
)
