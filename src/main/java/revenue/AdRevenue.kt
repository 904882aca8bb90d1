package revenue

import com.common.interfaces.AdCreativeIdBundle

/**
 * The creative ids and revenue of a shown ad, with the gross revenue before the network's share and
 * how precise the revenue is.
 */
interface AdRevenue : AdCreativeIdBundle {

    fun getGrossRevenuePerView(): Double

    fun getRevenuePrecisionType(): String
}
