package co.`milavia`.bricks.ads.google

import com.miteza.AdCreativeIdBundle

/**
 * Holds the revenue per view and creative id reported for one ad; either may be null.
 */
class AdmobCreativeId (override val revenuePerView: Double?, private val creativeId: String?) : AdCreativeIdBundle{

    override val adCreativeId: String?
        get() = creativeId

    override fun toStringReport(): String = "CreativeId=$adCreativeId"
}
