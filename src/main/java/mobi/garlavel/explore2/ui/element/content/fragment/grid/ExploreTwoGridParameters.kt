/*
 * Parcelable ExploreItemParams holding a compilation id, plus an optional title and share URL.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.grid

import kotlinx.android.parcel.Parcelize

import mobi.garlavel.gallery.explore.ExploreItemParams

@Parcelize
data class ExploreTwoGridParameters(
    val compilationId: String,
    val title: String?,
    val shareUrl: String?
) : ExploreItemParams()
