package co.`milavia`.bricks.ads.headerbidding.price

import co.`milavia`.bricks.SoftAssert
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject

/**
 * Reads the price mapping of a bidding feature, a JSON object such as
 * {"data":[{"name":"m320x50p1","value":0.5}]}.
 */
class PriceMapper @Inject constructor(private val gson: Gson) {

    /**
     * Null for an empty or unreadable mapping.
     */
    fun toPriceList(priceMappingString: String): PriceList? {
        if (priceMappingString.isBlank()) return null
        return try {
            gson.fromJson(priceMappingString, PriceList::class.java)
        } catch (e: JsonParseException) {
            SoftAssert.fail("Wrong price mapping: $priceMappingString")
            null
        }
    }
}
