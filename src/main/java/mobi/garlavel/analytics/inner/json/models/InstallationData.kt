/*
 * An installation's id and placebo value, both optional strings.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

class InstallationData(
    @SerializedName("id") val id: String?,
    @SerializedName("placebo") val placebo: String?
)
