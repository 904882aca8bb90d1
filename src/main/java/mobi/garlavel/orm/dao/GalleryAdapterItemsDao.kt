package mobi.garlavel.orm.dao

import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity

/** The pages of the saved galleries, by their ids. */
interface GalleryAdapterItemsDao {

    fun query(id: Long): GalleryAdapterItemEntity?

    fun insert(items: List<GalleryAdapterItemEntity>)

    fun delete(ids: List<Long>)
}
