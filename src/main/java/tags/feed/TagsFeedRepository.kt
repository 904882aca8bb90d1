/*
 * Stores and reads tags feeds through BaseRepository. It passes a DefaultConverter and tagsDao's
 * insert and fetch functions as references.
 */
package tags.feed

import converters.DefaultConverter
import dao.TagsDao
import mobi.garlavel.data.entity.TagsFeedWithTags
import mobi.garlavel.rest.content.TagsFeed
import repository.BaseRepository

class TagsFeedRepository(tagsDao: TagsDao) : BaseRepository<TagsFeedWithTags, TagsFeed>(
        DefaultConverter(),
        tagsDao::insertTagsFeedEntity,
        tagsDao::fetchTagsFeedEntity
)
