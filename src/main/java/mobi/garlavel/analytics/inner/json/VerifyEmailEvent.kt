package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName as c_2

internal data class VerifyEmailEvent(
        @c_2("properties")
        val properties: Properties
): InnerStatEvent() {

    /**
     * This builds the nesting from one string. For example, VerifyEmailEvent("x") places "x" under
     * properties, then trigger, then type.
     */
    constructor(type: String): this(Properties(Trigger(type)))

    data class Trigger(
        @c_2("type")
        val type: String
    )

    data class Properties(
        @c_2("trigger")
        val trigger: Trigger
    )
}
