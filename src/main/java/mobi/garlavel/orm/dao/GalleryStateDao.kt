package mobi.garlavel.orm.dao

import io.reactivex.Completable
import mobi.garlavel.gallery.state.data.entity.GalleryStateEntity

/** The saved galleries, by their save id. */
interface GalleryStateDao {

    fun query(id: String): GalleryStateEntity?

    /** Replaces the saved states of the same ids. */
    fun insert(states: List<GalleryStateEntity>): Completable

    /** Deletes the saved state and gives it back; null when none was saved. */
    fun deleteAndReturn(id: String): GalleryStateEntity?
}
