package mobi.garlavel.gallery.adapter.data

import javax.inject.Inject
import mobi.garlavel.extraElements.session.ExtraElementsRepository
import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity

/**
 * Saves and restores the in-feed element pages: the page keeps the element's type, the element
 * itself is stored in the extra elements repository.
 */
class ItemProjectElementParamsMapper @Inject constructor(
    private val extraElementsRepository: ExtraElementsRepository
) {

    fun map(from: GalleryAdapterItemEntity): GalleryAdapterExtraElementItem? {
        val element = from.extraElementType?.let { extraElementsRepository.get(it) } ?: return null
        return GalleryAdapterExtraElementItem(from.id, element)
    }

    fun mapBack(from: GalleryAdapterExtraElementItem): GalleryAdapterItemEntity =
        GalleryAdapterItemEntity(from.id, from.type, extraElementType = from.extraElement.type)
}
