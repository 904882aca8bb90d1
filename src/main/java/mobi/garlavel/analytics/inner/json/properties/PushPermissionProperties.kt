/*
 * Payload naming where a push permission request came from, which Gson writes as permission, then
 * type.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class PushPermissionProperties(
    @SerializedName("permission")
    val permission: Permission
) {

    data class Permission(
        @SerializedName("type")
        val type: Type
    ) {

        /**
         * Gson uses the SerializedName on each constant, so START_SESSION is written as
         * "start_session", and an unrecognized string read back becomes null.
         */
        enum class Type {
            @SerializedName("banner")
            BANNER,

            @SerializedName("system")
            SYSTEM,

            @SerializedName("onboarding")
            ONBOARDING,

            @SerializedName("start_session")
            START_SESSION,

            @SerializedName("disable_lat")
            DISABLE_LAT,
        }
    }
}
