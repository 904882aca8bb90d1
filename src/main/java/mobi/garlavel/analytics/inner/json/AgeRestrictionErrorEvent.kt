/*
 * An age restriction error event whose properties are built at construction as
 * {"properties":{"social":{"name":authSystem}}}.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

class AgeRestrictionErrorEvent(authSystem: String) : InnerStatEvent() {

    @SerializedName("properties")
    val properties = Properties(Social(authSystem))

    class Properties(@SerializedName("social") val social: Social)

    class Social(@SerializedName("name") val name: String)
}
