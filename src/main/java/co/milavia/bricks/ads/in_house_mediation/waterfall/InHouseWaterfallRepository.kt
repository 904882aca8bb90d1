package co.`milavia`.bricks.ads.in_house_mediation.waterfall

import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto

/**
 * Holds the in-house waterfall that the backend's experiment config sets.
 */
interface InHouseWaterfallRepository {
    fun getWaterfall(): WaterfallDto
}
