/*
 * Converts a saved position between entity and model, passing the limits through
 * GalleryPositionLimitsMapper and copying the positions and the ad flag.
 */
package mobi.garlavel.gallery.state.data

import javax.inject.Inject
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.gallery.state.data.entity.PositionCacheEntity

class PositionCacheMapper @Inject constructor(
    private val positionLimitsMapper: GalleryPositionLimitsMapper
) : Mapper<PositionCacheEntity, PositionCache> {

    override fun map(from: PositionCacheEntity?): PositionCache? {
        from ?: return null
        // A null from the limits mapper falls back to default limits: border -1 and no trimmed
        // ads.
        val limits = positionLimitsMapper.map(from.positionLimits) ?: GalleryPositionLimits()
        return PositionCache(limits, from.currentPosition, from.currentPositionNoAd, from.isAd)
    }

    override fun mapBack(from: PositionCache?): PositionCacheEntity? {
        from ?: return null
        // When the limits map to null, no entity is produced, since the entity requires limits.
        val limits = positionLimitsMapper.mapBack(from.positionLimits) ?: return null
        return PositionCacheEntity(limits, from.currentPosition, from.currentPositionNoAd, from.isAd)
    }
}
