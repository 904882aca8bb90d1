package co.`milavia`.bricks.ads.in_house_native.waterfall

import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.miteza.waterfall.WaterfallEntry

/**
 * Turns the backend's native waterfall into the entries an in-house native waterfall tries.
 */
interface INativeWaterfallDtoMapper {
    fun map(dto: WaterfallDto): List<WaterfallEntry>
}
