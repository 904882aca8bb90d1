/*
 * Holds an optional creative id and revenue per view for AdCreativeIdBundle, and its text report
 * shows only the creative id.
 */
package co.`milavia`.bricks.ads.google

import com.common.interfaces.AdCreativeIdBundle

class AdmobCreativeId (private val revenuePerView: Double?, private val creativeId: String?) : AdCreativeIdBundle{

    override fun getAdCreativeId(): String? = creativeId
    override fun getRevenuePerView() = revenuePerView

    override fun toStringReport(): String = "CreativeId=$adCreativeId"
}
