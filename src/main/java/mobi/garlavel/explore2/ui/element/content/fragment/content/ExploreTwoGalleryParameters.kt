package mobi.garlavel.explore2.ui.element.content.fragment.content

import kotlinx.parcelize.Parcelize
import mobi.garlavel.gallery.explore.ExploreItemParams

/** A compilation's gallery, opened on one of its contents. */
@Parcelize
data class ExploreTwoGalleryParameters(
    val compilationId: String,
    val contentId: String,
    val title: String
) : ExploreItemParams()
