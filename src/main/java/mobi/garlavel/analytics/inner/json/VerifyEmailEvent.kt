/*
 * Email verification event whose payload Gson nests as properties, then trigger, then type.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

internal data class VerifyEmailEvent(
        @SerializedName("properties")
        val properties: Properties
): InnerStatEvent() {

    /**
     * Lets callers pass only the type string, so "x" becomes Properties(Trigger("x")).
     */
    constructor(type: String): this(Properties(Trigger(type)))

    data class Trigger(
        @SerializedName("type")
        val type: String
    )

    data class Properties(
        @SerializedName("trigger")
        val trigger: Trigger
    )
}
