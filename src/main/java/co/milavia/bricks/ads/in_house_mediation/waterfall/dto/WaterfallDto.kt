package co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto

import com.google.gson.annotations.SerializedName

/**
 * The in-house waterfall as the backend sends it in an experiment parameter, e.g.
 * {waterfall:[{type:"Applovin", tier_name:"Applovin Inhouse", cpm:1.2, params:{sdk_key:"..", ad_unit:".."}}]}.
 */
data class WaterfallDto(
    @SerializedName("waterfall")
    val waterfall: List<WaterfallEntryDto>?
)

/**
 * One network of the waterfall: its type (a BannerAdType), tier name, cpm and the server extras
 * its adapter loads with.
 */
data class WaterfallEntryDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("tier_name")
    val tierName: String?,
    @SerializedName("cpm")
    val cpm: Double?,
    @SerializedName("params")
    val params: Map<String, String>?
)
