/*
 * attach must run before anything else: it fills both fields, reusing fragments found by tag after
 * a restore or adding new ones to the top panel container. updateTopPanelFragment then shows one
 * fragment and hides the other by page type. The getters hand both fragments to the gallery.
 */
package mobi.garlavel.gallery.slidingpanels

import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.R
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.NativeAdReportFragment
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.summary.MemeSummaryFragment

/**
 * The fragments of the panel above the gallery: the summary of a content page, the report form of
 * an ad page. The one of the current page's type is shown.
 */
@GalleryScope
class TopSlidingPanelFragmentsController @Inject constructor(
    @param:Named("CHILD_FRAGMENT_MANAGER") private val childFragmentManager: FragmentManager,
    private val trackingValueProvider: TrackingValueProvider
) {

    /**
     * Set only by attach; reading either field before attach runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentSummaryFragment: MemeSummaryFragment
    private lateinit var nativeAdReportFragment: NativeAdReportFragment

    /**
     * Adds the two fragments, or takes those restored with the gallery, at once.
     */
    fun attach() {
        // commitNow applies the additions before attach returns, so the later hide and show
        // transactions find the fragments added.
        childFragmentManager.beginTransaction().apply {
            // Looking up the tag first avoids adding a second copy when the fragment manager has
            // restored the old one.
            contentSummaryFragment = childFragmentManager.findFragmentByTag(SUMMARY_FRAGMENT_TAG) as? MemeSummaryFragment
                ?: MemeSummaryFragment().also { add(R.id.fl_top_panel_container, it, SUMMARY_FRAGMENT_TAG) }
            // Runs for reused and new fragments alike, so the current tracking value is merged
            // into the summary's arguments on each attach.
            contentSummaryFragment.arguments =
                MemeSummaryFragment.fillArgs(contentSummaryFragment.arguments, trackingValueProvider.fromParam)
            nativeAdReportFragment = childFragmentManager.findFragmentByTag(NATIVE_AD_REPORT_FRAGMENT_TAG) as? NativeAdReportFragment
                ?: NativeAdReportFragment().also { add(R.id.fl_top_panel_container, it, NATIVE_AD_REPORT_FRAGMENT_TAG) }
        }.commitNow()
    }

    fun updateTopPanelFragment(type: String) {
        // An unknown type shows the summary like content; any other string leaves the panel
        // unchanged.
        when (type) {
            "TYPE_CONTENT", "TYPE_UNKNOWN" -> showAndHideFragments(contentSummaryFragment, nativeAdReportFragment)
            "TYPE_AD" -> showAndHideFragments(nativeAdReportFragment, contentSummaryFragment)
        }
    }

    private fun showAndHideFragments(showFragment: BaseFragment, hideFragment: BaseFragment) {
        // Committed at once and even after the state was saved, so a page change at that moment
        // does not throw.
        childFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            hide(hideFragment)
            show(showFragment)
        }.commitNowAllowingStateLoss()
    }

    fun getContentSummaryFragment(): MemeSummaryFragment = contentSummaryFragment

    fun getNativeAdReportFragment(): NativeAdReportFragment = nativeAdReportFragment

    companion object {
        /**
         * The tags identify the fragments across recreation; attach relies on them to reuse
         * fragments instead of adding duplicates.
         */
        const val NATIVE_AD_REPORT_FRAGMENT_TAG = "NATIVE_AD_REPORT_FRAGMENT_TAG"
        const val SUMMARY_FRAGMENT_TAG = "SUMMARY_FRAGMENT_TAG"
    }
}
