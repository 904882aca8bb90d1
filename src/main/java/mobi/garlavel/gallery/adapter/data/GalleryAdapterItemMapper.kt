/*
 * Converts pager items to the flat GalleryAdapterItemEntity and back. map dispatches on the type
 * string, and mapBack dispatches on the runtime class. Every branch uses the id-restoring
 * constructors, so ids continue above the restored ones. Element pages are handed to
 * ItemProjectElementParamsMapper, which fetches the element again by its type.
 */
package mobi.garlavel.gallery.adapter.data

import javax.inject.Inject
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.gallery.adapter.ReportItemType
import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity

/**
 * Saves and restores gallery pages by kind, under the ids they had. A page of an unknown kind, or
 * an element page whose element is gone, is not restored.
 */
class GalleryAdapterItemMapper @Inject constructor(
    private val itemProjectElementParamsMapper: ItemProjectElementParamsMapper
) : Mapper<GalleryAdapterItemEntity, GalleryAdapterItem> {

    override fun map(from: GalleryAdapterItemEntity?): GalleryAdapterItem? {
        from ?: return null
        // The strings must equal the ones the item constructors pass to super. A report saved
        // without a type comes back as ERROR, and a name that is not a ReportItemType constant
        // makes valueOf throw IllegalArgumentException.
        return when (from.type) {
            "TYPE_CONTENT" -> GalleryAdapterContentItem(from.id, from.contentId, from.feedSource)
            "TYPE_AD" -> GalleryAdapterAdItem(from.id, from.adPosition)
            "TYPE_REPORT" -> GalleryAdapterReportItem(
                from.id, from.report, ReportItemType.valueOf(from.reportItemType ?: ReportItemType.ERROR.name)
            )
            "TYPE_EXTRA" -> GalleryAdapterExtraItem(from.id).apply {
                // The extra fields are copied after construction because the shown constructor
                // call takes only the id.
                extraType = from.extraType
                featuredShowedAt = from.featuredShowedAt
            }
            "TYPE_EXTRA_ELEMENT" -> itemProjectElementParamsMapper.map(from)
            else -> null
        }
    }

    /**
     * Each branch keeps only its own kind's fields. For example, an ad saves just its id, type and
     * adPosition, so its smile flags are not stored.
     */
    override fun mapBack(from: GalleryAdapterItem?): GalleryAdapterItemEntity? = when (from) {
        null -> null
        is GalleryAdapterContentItem -> GalleryAdapterItemEntity(from.id, from.type, from.contentId, from.feedSource)
        is GalleryAdapterAdItem -> GalleryAdapterItemEntity(from.id, from.type, adPosition = from.adPosition)
        is GalleryAdapterReportItem ->
            GalleryAdapterItemEntity(from.id, from.type, report = from.report, reportItemType = from.reportItemType.name)
        is GalleryAdapterExtraItem ->
            GalleryAdapterItemEntity(from.id, from.type, extraType = from.extraType, featuredShowedAt = from.featuredShowedAt)
        is GalleryAdapterExtraElementItem -> itemProjectElementParamsMapper.mapBack(from)
        else -> null
    }
}
