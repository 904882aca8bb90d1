/*
 * Converts between stored gallery state entities and in-memory gallery states. Entities keep only
 * ids for adapter items and feed content. map looks each id up in its DAO and drops ids with no
 * row, while mapBack reduces items and feed content back to their ids. The referenced rows must
 * already be stored for map to restore them.
 */
package mobi.garlavel.gallery.state.data

import javax.inject.Inject

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItemMapper
import mobi.garlavel.gallery.state.data.entity.GalleryStateEntity
import mobi.garlavel.gallery.state.data.entity.GalleryStateFeed
import mobi.garlavel.orm.dao.GalleryAdapterItemsDao
import mobi.garlavel.orm.dao.GarlaVelJsonEntityDao
import mobi.garlavel.rest.content.GarlaVelFeed

@FragmentScope
class GalleryStateMapper
@Inject
constructor(
    private val positionCacheMapper: PositionCacheMapper,
    private val galleryAdapterItemMapper: GalleryAdapterItemMapper,
    private val galleryAdapterItemsDao: GalleryAdapterItemsDao,
    private val garlaVelJsonEntityDao: GarlaVelJsonEntityDao
) : Mapper<GalleryStateEntity, GalleryState> {

    private fun GalleryStateFeed.toGarlaVelFeed(): GarlaVelFeed {
        return GarlaVelFeed().apply {
            content.paging = this@toGarlaVelFeed.paging
            // Ids with no stored row or null content are skipped, so ids [a, b, c] with b missing
            // give two items.
            content.items = contentIds.mapNotNullTo(ArrayList()) { id ->
                garlaVelJsonEntityDao.query(id)?.content
            }
        }
    }

    override fun map(from: GalleryStateEntity?): GalleryState? {
        if (from == null) {
            return null
        }

        // Ids are converted to Long for the DAO; a null list becomes an empty list, not null.
        val items = from.items?.mapNotNull { id ->
            galleryAdapterItemMapper.map(galleryAdapterItemsDao.query(id.toLong()))
        } ?: emptyList()

        val feed = from.feed.run { this?.toGarlaVelFeed() }

        return GalleryState(from.id, items, positionCacheMapper.map(from.positionCache), feed)
    }

    override fun mapBack(from: GalleryState?): GalleryStateEntity? {
        if (from == null) {
            return null
        }

        // A fresh position cache mapper is built here instead of the injected one
        val cacheMapper = PositionCacheMapper(GalleryPositionLimitsMapper())

        // Null items are dropped.
        val items = from.items?.mapNotNull { item ->
            item?.id
        }
        val feed = from.feed?.run {
            GalleryStateFeed(paging, content.items.map { it.id })
        }

        return GalleryStateEntity(
            from.id,
            cacheMapper.mapBack(from.positionCache)!!,
            feed,
            items
        )
    }
}
