package mobi.garlavel.ads.ids

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.comments.NewCommentsFragment
import mobi.garlavel.comments.paginglibrary.PagingLibraryCommentsFragment
import mobi.garlavel.explore2.ui.element.content.fragment.content.NewExploreTwoGalleryFragment
import mobi.garlavel.explore2.ui.element.tags.fragment.content.NewExploreTwoTagGalleryFragment
import mobi.garlavel.explore2.ui.fragment.search.gallery.NewExploreTwoSearchGalleryFragment
import mobi.garlavel.gallery_new.NewCollectiveFragment
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment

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
        return (fragment is NewFeaturedFragment
                || fragment is NewCollectiveFragment
                || fragment is NewSubscriptionsFragment
                || fragment is NewRecommendedFragment
                || fragment is NewExploreTwoGalleryFragment
                || fragment is NewExploreTwoSearchGalleryFragment)
                && fragment !is NewExploreTwoTagGalleryFragment
    }

    private fun isCommentsFragment(fragment: Fragment) = fragment is NewCommentsFragment
            || fragment is PagingLibraryCommentsFragment
}
