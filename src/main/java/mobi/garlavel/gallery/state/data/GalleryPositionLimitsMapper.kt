/*
 * Copies the left border and trimmed ad count between the stored entity and the in-memory limits,
 * in both directions; a null input gives null.
 */
package mobi.garlavel.gallery.state.data

import javax.inject.Inject
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.gallery.state.data.entity.GalleryPositionLimitsEntity

class GalleryPositionLimitsMapper @Inject constructor() : Mapper<GalleryPositionLimitsEntity, GalleryPositionLimits> {

    override fun map(from: GalleryPositionLimitsEntity?): GalleryPositionLimits? =
        from?.let { GalleryPositionLimits(it.leftBorder, it.trimmedAdCount) }

    override fun mapBack(from: GalleryPositionLimits?): GalleryPositionLimitsEntity? =
        from?.let { GalleryPositionLimitsEntity(it.leftBorder, it.trimmedAdCount) }
}
