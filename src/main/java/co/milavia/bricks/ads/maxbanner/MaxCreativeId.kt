/*
 * Carries a nullable creative id and a nullable per-view revenue for AdCreativeIdBundle. Its
 * report shows only the id.
 */
package co.`milavia`.bricks.ads.maxbanner

import com.common.interfaces.AdCreativeIdBundle

class MaxCreativeId(
    private val revenue: Double?,
    private val adCreativeId: String?,
) : AdCreativeIdBundle {

    override fun getAdCreativeId(): String? = adCreativeId

    override fun getRevenuePerView(): Double? = revenue

    override fun toStringReport() = "CreativeId=${getAdCreativeId()}"
}
