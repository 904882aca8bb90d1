package mobi.garlavel.data.entity

import mobi.garlavel.rest.content.Paging
import mobi.garlavel.rest.content.Tag

/** The cached tags feed: its tags in order, with the paging the server gave. */
class TagsFeedWithTags(val tags: List<Tag>, val paging: Paging?)
