/*
 * An InnerStatEvent data class with one Gson field named "properties"; the companion's invoke
 * takes a permission type, so PushPermissionViewedEvent(type) reads like a constructor call.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.PushPermissionProperties

data class PushPermissionViewedEvent(
    @field:SerializedName("properties")
    val properties: PushPermissionProperties
) : InnerStatEvent() {

    companion object {

        @JvmStatic
        operator fun invoke(type: PushPermissionProperties.Permission.Type) =
            PushPermissionViewedEvent(PushPermissionProperties(PushPermissionProperties.Permission(type)))
    }
}
