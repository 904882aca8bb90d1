/*
 * Writes a bid cost as an "fc_bid:" keyword with two decimals and reads the price text back out of
 * such a keyword.
 */
package co.`milavia`.bricks.ads.headerbidding.price

import java.util.Locale

object PriceFormatter {

    private const val SUBSTRING_FC_BID = "fc_bid:"
    private const val KEYWORDS_FORMAT = "$SUBSTRING_FC_BID%.2f"

    private const val MAX_COAST_VALUE = 20.0

    /**
     * Locale.US keeps a dot as the decimal separator whatever the device locale is.
     */
    private val maxPriceString = String.format(Locale.US, KEYWORDS_FORMAT, MAX_COAST_VALUE)

    /**
     * A keyword without the marker is returned whole.
     */
    fun getPriceFromKeyword(keyword: String): String = keyword.substringAfter(SUBSTRING_FC_BID)

    /**
     * A cost above 20.0 is capped, so 35.5 gives "fc_bid:20.00". A negative cost, NaN or
     * Double.MIN_VALUE gives an empty string.
     */
    fun toKeywords(cost: Double): String = when {
        cost >= 0 && cost != Double.MIN_VALUE && !cost.isNaN() -> when {
            cost > MAX_COAST_VALUE -> maxPriceString
            else -> String.format(Locale.US, KEYWORDS_FORMAT, cost)
        }
        else -> ""
    }
}
