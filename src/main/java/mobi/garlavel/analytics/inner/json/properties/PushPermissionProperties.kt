package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName as c_2

data class PushPermissionProperties(
    @c_2("permission")
    val permission: Permission
) {

    data class Permission(
        @c_2("type")
        val type: Type
    ) {

        /**
         * Each constant is annotated with a lowercase string separate from its Kotlin name, so
         * renaming a constant leaves that string unchanged.
         */
        enum class Type {
            @c_2("banner")
            BANNER,

            @c_2("system")
            SYSTEM,

            @c_2("onboarding")
            ONBOARDING,

            @c_2("start_session")
            START_SESSION,

            @c_2("disable_lat")
            DISABLE_LAT,
        }
    }
}
