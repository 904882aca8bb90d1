/*
 * Attribution attributes of an install, read from the SDK's conversion map and written by Gson
 * under the same keys that map uses.
 */
package mobi.garlavel.analytics.flyer.data

import com.google.gson.annotations.SerializedName

/** An install's attribution as the app server takes it (the SDK's conversion keys). */
class AppsFlyerConversionAttrs(
    @SerializedName("af_status") val afStatus: String?,
    @SerializedName("media_source") val afMediaSource: String?,
    @SerializedName("campaign") val afCampaign: String?,
    @SerializedName("af_dp") val afDeeplink: String?,
    @SerializedName("af_referrer_name") val afReferrerName: String?,
    @SerializedName("af_referrer_uid") val afReferrerUid: String?,
    @SerializedName("af_referrer_image_url") val afReferrerImageUrl: String?,
    @SerializedName("is_first_launch") val isFirstLaunch: Boolean?
) {
    companion object {
        /**
         * Builds the attributes from a conversion map, turning each value to its string, so a
         * missing or null key gives null. is_first_launch counts only as exactly "true" or
         * "false": for example, Boolean true or "true" gives true, while "TRUE" or "yes" gives
         * null. JvmStatic lets Java call it as AppsFlyerConversionAttrs.init.
         */
        @JvmStatic
        fun init(values: Map<String, Any?>) = AppsFlyerConversionAttrs(
            values["af_status"]?.toString(),
            values["media_source"]?.toString(),
            values["campaign"]?.toString(),
            values["af_dp"]?.toString(),
            values["af_referrer_name"]?.toString(),
            values["af_referrer_uid"]?.toString(),
            values["af_referrer_image_url"]?.toString(),
            values["is_first_launch"]?.toString()?.toBooleanStrictOrNull()
        )
    }
}
