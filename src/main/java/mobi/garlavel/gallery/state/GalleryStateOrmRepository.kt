/*
 * Persists a gallery state as its own row plus separate rows for adapter items, feed content and
 * extra elements, which the mapper later re-resolves by id when fetching. insertAsync writes the
 * state row and, once that completes, the related rows on the io scheduler. deleteAsync removes
 * the state row, then the rows its ids reference. Neither async call waits for or reports the
 * outcome.
 */
package mobi.garlavel.gallery.state

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.data.entity.toJsonEntity
import mobi.garlavel.data.orm.ResourceResult
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.extraElements.session.ExtraElementsRepository
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItemMapper
import mobi.garlavel.gallery.state.data.GalleryState
import mobi.garlavel.gallery.state.data.GalleryStateMapper
import mobi.garlavel.orm.dao.GalleryAdapterItemsDao
import mobi.garlavel.orm.dao.GalleryStateDao
import mobi.garlavel.orm.dao.GarlaVelJsonEntityDao

@FragmentScope
class GalleryStateOrmRepository
@Inject
constructor(
    private val galleryStateDao: GalleryStateDao,
    private val extraElementsRepository: ExtraElementsRepository,
    private val galleryStateMapper: GalleryStateMapper,
    private val galleryAdapterItemsMapper: GalleryAdapterItemMapper,
    private val itemsDao: GalleryAdapterItemsDao,
    private val garlaVelJsonEntityDao: GarlaVelJsonEntityDao
) {

    // Runs synchronously; a null row maps to a null state, which is still wrapped.
    fun fetch(id: String): ResourceResult<GalleryState> {
        return galleryStateDao.query(id).let {
            ResourceResult(galleryStateMapper.map(it))
        }
    }

    fun insertAsync(galleryState: GalleryState, id: String) {
        // Set before mapping so the stored entity carries the id; the caller's object is changed
        // too.
        galleryState.id = id
        // A null mapping stores nothing, and related rows are written only after the state insert
        // completes.
        galleryStateMapper.mapBack(galleryState)?.also {
            galleryStateDao.insert(listOf(it))
                .doOnComplete { insertRelatedEntities(this, galleryState) }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    fun deleteAsync(id: String) {
        Completable.fromAction { deleteStateCascade(this@GalleryStateOrmRepository, id) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    // Each step silently does nothing when its source list is null.
    private fun insertRelatedEntities(repository: GalleryStateOrmRepository, galleryState: GalleryState) {
        repository.insertExtraElements(galleryState)
        repository.insertFeedContent(galleryState)
        repository.insertAdapterItems(galleryState)
    }

    private fun deleteStateCascade(repository: GalleryStateOrmRepository, id: String) {
        // Deleting first returns the entity whose item and content ids name the child rows to
        // remove; if no row existed, nothing else is deleted.
        repository.galleryStateDao.deleteAndReturn(id)?.also { entity ->
            entity.items?.let { adapterItemIds ->
                repository.itemsDao.delete(adapterItemIds)
            }

            entity.feed?.contentIds?.let { contentIds ->
                repository.garlaVelJsonEntityDao.delete(contentIds)
            }
        }
    }

    private fun insertFeedContent(state: GalleryState) {
        // Contents that convert to null are dropped, so three items with one unconvertible insert
        // two rows.
        state.feed?.content?.items?.mapNotNull { content ->
            content.toJsonEntity()
        }?.let { entityList ->
            garlaVelJsonEntityDao.insert(entityList)
        }
    }

    private fun insertExtraElements(state: GalleryState) {
        // Only extra-element items with a non-null element contribute; other item types are
        // skipped.
        state.items?.mapNotNull { galleryAdapterItem ->
            (galleryAdapterItem as? GalleryAdapterExtraElementItem)?.extraElement
        }?.let { extraElementList ->
            extraElementsRepository.insert(extraElementList)
        }
    }

    private fun insertAdapterItems(state: GalleryState) {
        state.items?.mapNotNull { galleryAdapterItem ->
            galleryAdapterItemsMapper.mapBack(galleryAdapterItem)
        }?.let { entityList ->
            itemsDao.insert(entityList)
        }
    }
}
