package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.google.gson.Gson
import com.google.gson.JsonParseException
import mobi.garlavel.ads.in_house_mediation.waterfall.InHouseWaterfallStringProvider

/**
 * Parses the experiment's waterfall on each call, so a newly fetched experiment takes effect at
 * the next waterfall. A waterfall that doesn't parse is reported and taken as empty.
 */
class InHouseWaterfallRepositoryImpl(
    private val waterfallStringProvider: InHouseWaterfallStringProvider
) : InHouseWaterfallRepository {

    override fun getWaterfall(): WaterfallDto {
        val waterfall = waterfallStringProvider.waterfallString
        return try {
            Gson().fromJson(waterfall, WaterfallDto::class.java) ?: EMPTY
        } catch (e: JsonParseException) {
            SoftAssert.fail("in-house waterfall \"$waterfall\" can't be parsed", e)
            EMPTY
        }
    }

    private companion object {
        val EMPTY = WaterfallDto(emptyList())
    }
}
