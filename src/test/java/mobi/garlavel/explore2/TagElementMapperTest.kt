package mobi.garlavel.explore2

import mobi.garlavel.explore2.dto.Value
import mobi.garlavel.explore2.ui.element.tags.adapter.list.PagedTagListItem
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagListItem
import mobi.garlavel.explore2.ui.fragment.element.mapper.TagElementMapper
import mobi.garlavel.rest.content.Tag
import mobi.garlavel.rest.content.TagsList
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The explore's tag compilations as their layouts ask: the plain list shows six tags, the short
 * one three, and only the paged one loads on endlessly.
 */
class TagElementMapperTest {

    private fun tags() = Value<Tag, TagsList>("tags", "tag", "Popular tags", "", null, TagsList())

    @Test
    fun thePlainTagListShowsSixAndOnlyThePagedOneIsEndless() {
        val mapper = TagElementMapper()
        assertEquals(6, (mapper.mapToItem(tags(), "tags_list_vertical") as TagListItem).layoutElementCount)
        assertEquals(3, (mapper.mapToItem(tags(), "tags_list_vertical_short") as TagListItem).layoutElementCount)
        assertEquals(-1, (mapper.mapToItem(tags(), "tags_list_vertical_paged") as PagedTagListItem).layoutElementCount)
    }
}
