package dao

import mobi.garlavel.data.entity.TagsFeedWithTags

/** The one cached tags feed: an insert replaces the one before. */
interface TagsDao {

    fun insertTagsFeedEntity(entity: TagsFeedWithTags)

    fun fetchTagsFeedEntity(): TagsFeedWithTags?
}
