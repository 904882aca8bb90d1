package mobi.garlavel.analytics.inner.json.models

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName

/**
 * A push token: at creation its engine and where it came from; at update the token with the
 * source, stage and result of the update.
 */
class PushToken private constructor(
    @SerializedName("engine") val engine: String?,
    @SerializedName("from") val from: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("stage") val stage: String?,
    @SerializedName("result") val result: String?
) {
    constructor(engine: String?, from: String?) : this(engine, from, null, null, null, null)

    constructor(token: String?, @TokenUpdateSource source: String, @TokenUpdateStage stage: String,
                @TokenUpdateResult result: String) : this(null, null, token, source, stage, result)

    @StringDef
    @Retention(AnnotationRetention.SOURCE)
    annotation class TokenUpdateSource

    @StringDef
    @Retention(AnnotationRetention.SOURCE)
    annotation class TokenUpdateStage

    @StringDef
    @Retention(AnnotationRetention.SOURCE)
    annotation class TokenUpdateResult
}
