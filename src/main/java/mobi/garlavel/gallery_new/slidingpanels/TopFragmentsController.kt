/*
 * Adds, finds and switches the two fragments of a top panel, a meme summary and a native-ad
 * report, which share one container in a child FragmentManager. attach() must run first: it fills
 * the two lateinit fields, so updateTopPanelFragment, setUserVisibleHint and the getters throw
 * UninitializedPropertyAccessException before it. Later calls only show one fragment and hide the
 * other. detach() unhooks the tag listener but leaves both fragments in place.
 */
package mobi.garlavel.gallery_new.slidingpanels

import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.R
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.NativeAdReportFragment
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.summary.MemeSummaryFragment
import mobi.garlavel.gallery.tag.GalleryTagListener

@GalleryScope
class TopFragmentsController @Inject constructor(
    @param:Named("CHILD_FRAGMENT_MANAGER") private val childFragmentManager: FragmentManager,
    private val trackingValueProvider: TrackingValueProvider,
    private val galleryTagListener: GalleryTagListener
) : Controller {

    private lateinit var contentSummaryFragment: MemeSummaryFragment
    private lateinit var nativeAdReportFragment: NativeAdReportFragment

    private fun initFragments() {
        // One transaction adds only the fragment not yet registered under its tag, so a fragment
        // the manager already holds, such as one restored after recreation, is reused rather than
        // added twice. commitNow applies the transaction before the fields are used.
        childFragmentManager.beginTransaction().apply {
            contentSummaryFragment = childFragmentManager.findFragmentByTag(SUMMARY_FRAGMENT_TAG) as? MemeSummaryFragment ?: MemeSummaryFragment().apply {
                add(R.id.fl_top_panel_container, this, SUMMARY_FRAGMENT_TAG)
            }
            // The arguments are rewritten on every attach, whether the fragment is new or reused,
            // so they always carry the current fromParam.
            contentSummaryFragment.arguments =
                MemeSummaryFragment.fillArgs(contentSummaryFragment.arguments, trackingValueProvider.fromParam)
            nativeAdReportFragment = childFragmentManager.findFragmentByTag(NATIVE_AD_REPORT_FRAGMENT_TAG) as? NativeAdReportFragment
                ?: NativeAdReportFragment().apply {
                    add(R.id.fl_top_panel_container, this, NATIVE_AD_REPORT_FRAGMENT_TAG)
                }
        }.commitNow()
    }

    fun updateTopPanelFragment(type: String) {
        // A type other than these three strings leaves visibility unchanged, and TYPE_UNKNOWN
        // shows the content summary.
        when (type) {
            "TYPE_CONTENT" -> showAndHideFragments(contentSummaryFragment, nativeAdReportFragment)
            "TYPE_AD" -> showAndHideFragments(nativeAdReportFragment, contentSummaryFragment)
            "TYPE_UNKNOWN" -> showAndHideFragments(contentSummaryFragment, nativeAdReportFragment)
        }
    }

    private fun showAndHideFragments(showFragment: BaseFragment, hideFragment: BaseFragment) {
        // The change is applied at once and is allowed even after the host's state is saved.
        // Hiding one fragment and showing the other leaves just the shown one visible.
        childFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            hide(hideFragment)
            show(showFragment)
        }.commitNowAllowingStateLoss()
    }

    override fun attach() {
        super.attach()
        initFragments()
        contentSummaryFragment.tagListener = galleryTagListener
        // Both fragments start with the visibility hint off until setUserVisibleHint(true) is
        // called.
        setUserVisibleHint(false)
    }

    override fun detach() {
        contentSummaryFragment.tagListener = null
        super.detach()
    }

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        contentSummaryFragment.userVisibleHint = isVisibleToUser
        nativeAdReportFragment.userVisibleHint = isVisibleToUser
    }

    fun getContentSummaryFragment(): MemeSummaryFragment = contentSummaryFragment

    fun getNativeAdReportFragment(): NativeAdReportFragment = nativeAdReportFragment

    companion object {
        const val NATIVE_AD_REPORT_FRAGMENT_TAG = "NATIVE_AD_REPORT_FRAGMENT_TAG"
        const val SUMMARY_FRAGMENT_TAG = "SUMMARY_FRAGMENT_TAG"
    }
}
