package co.`milavia`.bricks.ads.in_house_native.waterfall

import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import com.miteza.waterfall.WaterfallEntry

/**
 * The mapper of a waterfall that MAX mediation runs: the backend's in-house entries are left out,
 * so the waterfall holds only the entries its factory adds itself (the bidding and MAX entries).
 */
class FakeNativeWaterfallDtoMapper : INativeWaterfallDtoMapper {
    override fun map(dto: WaterfallDto): List<WaterfallEntry> = emptyList()
}
