package mobi.garlavel.explore2.ui.fragment.search.gallery

import kotlinx.parcelize.Parcelize
import mobi.garlavel.gallery.explore.ExploreItemParams

/** The gallery of a search tab's memes, opened on one of them (the tab's filter and sort kept). */
@Parcelize
data class ExploreTwoSearchGalleryParameters(
    val tabId: Int,
    val query: String,
    val title: String,
    val contentId: String,
    val contentType: String?,
    val sort: String?
) : ExploreItemParams()
