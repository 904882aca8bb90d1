package mobi.garlavel.orm.dao

import io.reactivex.Completable
import io.reactivex.Single
import mobi.garlavel.orm.model.FrequencyState

interface FrequencyStateDao {
    /**
     * Fails with [NoSuchElementException] when the gallery has no stored state.
     */
    fun getByGalleryId(galleryId: String): Single<FrequencyState>

    /**
     * Replaces the stored state of the same gallery.
     */
    fun insert(state: FrequencyState): Completable

    fun delete(galleryId: String): Completable
}
