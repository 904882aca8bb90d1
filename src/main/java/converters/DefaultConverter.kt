package converters

import mobi.garlavel.data.entity.TagsFeedWithTags
import mobi.garlavel.rest.content.TagsFeed
import repository.BaseRepository

/** The tags feed as its cache entity and back: the tags and the paging, unchanged. */
class DefaultConverter : BaseRepository.Converter<TagsFeedWithTags, TagsFeed> {

    override fun toEntity(model: TagsFeed) = TagsFeedWithTags(model.list.orEmpty(), model.paging)

    override fun toModel(entity: TagsFeedWithTags) = TagsFeed().apply {
        tags.items = ArrayList(entity.tags)
        entity.paging?.let { tags.paging = it }
    }
}
