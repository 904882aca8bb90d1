/*
 * A Gson pair of "name" and "init_time", either of which may be null.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

class SdkProperty(
    @SerializedName("name") val name: String?,
    @SerializedName("init_time") val initTime: Long?
)
