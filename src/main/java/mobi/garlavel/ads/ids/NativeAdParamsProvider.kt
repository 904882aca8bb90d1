package mobi.garlavel.ads.ids

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.comments.NewCommentsFragment
import mobi.garlavel.comments.paginglibrary.PagingLibraryCommentsFragment

class NativeAdParamsProvider @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val maxNativeAdsCriterion: MaxNativeAdsCriterion,
    private val inHouseNativeCriterion: InHouseNativeCriterion
) {

    /**
     * When ads in comments are off, this is a cache of one ad. Otherwise the experiment value is
     * narrowed with toInt().
     */
    val nativeAdCacheSize: Int
        get() = if (isAdsInCommentsEnabled) appExperimentsHelper.nativeAdsInCommentsParams.nativeAdsCacheSize.toInt() else 1

    val nativeAdCacheSizeNewGallery: Int
        get() = when {
            // MAX takes precedence: the in-house cache size applies only when MAX native is off.
            maxNativeAdsCriterion.isMaxNativeEnabled -> maxNativeAdsCriterion.feedAdsCacheSize
            else -> inHouseNativeCriterion.feedAdsCacheSize
        }.toInt()

    fun isNativeAdAvailable(fragment: Fragment): Boolean {
        // Comments fragments qualify even though they fail the gallery check.
        return isNotInFeedGallery(fragment)
                || isCommentsFragment(fragment)
    }

    private val isAdsInCommentsEnabled: Boolean
        get() = appExperimentsHelper.nativeAdsInCommentsParams.isNativeAdsInCommentsEnabled

    private fun isNotInFeedGallery(fragment: Fragment): Boolean {
        // The trailing check excludes the tag gallery even when it also matches one of the listed
        // types through inheritance.
        return FEED_GALLERY_SCREENS.any { fragment.isInstanceOf(it) }
                && !fragment.isInstanceOf(EXPLORE_TAG_GALLERY_SCREEN)
    }

    /**
     * `is` by class name: true when the fragment's class or one of its superclasses has this name.
     * The new gallery's screens are classes of the gallery-new part, which itself gets its native
     * ads through NativeAdFactory (and so this class), so they are named here, not imported.
     */
    private fun Fragment.isInstanceOf(className: String): Boolean {
        var type: Class<*>? = javaClass
        while (type != null) {
            if (type.name == className) return true
            type = type.superclass
        }
        return false
    }

    private fun isCommentsFragment(fragment: Fragment) = fragment is NewCommentsFragment
            || fragment is PagingLibraryCommentsFragment

    private companion object {
        /** The new gallery's feeds and the explore galleries built on it. */
        val FEED_GALLERY_SCREENS = listOf(
            "mobi.garlavel.gallery_new.NewFeaturedFragment",
            "mobi.garlavel.gallery_new.NewCollectiveFragment",
            "mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment",
            "mobi.garlavel.gallery_new.recommended.NewRecommendedFragment",
            "mobi.garlavel.explore2.ui.element.content.fragment.content.NewExploreTwoGalleryFragment",
            "mobi.garlavel.explore2.ui.fragment.search.gallery.NewExploreTwoSearchGalleryFragment"
        )
        const val EXPLORE_TAG_GALLERY_SCREEN =
            "mobi.garlavel.explore2.ui.element.tags.fragment.content.NewExploreTwoTagGalleryFragment"
    }
}
