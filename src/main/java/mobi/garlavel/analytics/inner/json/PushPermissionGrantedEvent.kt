/*
 * A data-class InnerStatEvent serialized by Gson with its field keyed "properties"; the companion
 * operator invoke builds it from a permission type, nesting it in Permission and
 * PushPermissionProperties.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.PushPermissionProperties

data class PushPermissionGrantedEvent(
    @field:SerializedName("properties")
    val properties: PushPermissionProperties
) : InnerStatEvent() {

    companion object {

        @JvmStatic
        operator fun invoke(type: PushPermissionProperties.Permission.Type) =
            PushPermissionGrantedEvent(PushPermissionProperties(PushPermissionProperties.Permission(type)))
    }
}
