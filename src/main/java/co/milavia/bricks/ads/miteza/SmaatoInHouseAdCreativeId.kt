/*
 * Wraps a Smaato banner's creative id and an optional revenue as an AdCreativeIdBundle.
 */
package co.`milavia`.bricks.ads.miteza

import com.common.interfaces.AdCreativeIdBundle
import com.smaato.sdk.banner.widget.BannerView

class SmaatoInHouseAdCreativeId private constructor(
    private val creativeId:String?,
    private val revenue:Double?
):AdCreativeIdBundle {

    override fun getRevenuePerView(): Double? {
        return revenue
    }

    override fun toStringReport(): String {
        return "CreativeId=$creativeId"
    }

    companion object{

        @JvmStatic
        fun fromBannerView(bannerView: BannerView, revenue:Double? = null):SmaatoInHouseAdCreativeId?{
            val creativeId = bannerView.creativeId
            // Revenue defaults to null, so a call with only the banner gives null when the banner
            // has no creative id.
            return if(creativeId == null && revenue == null) null else SmaatoInHouseAdCreativeId(creativeId, revenue)
        }
    }
}
