/*
 * Inflates the ad report layout and forwards a tap on its report button to the report controller.
 * The fragment injects itself from the host activity's component when it is attached, so it
 * expects a GarlaVelActivity host.
 */
package mobi.garlavel.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.ads.report.NativeAdReportController
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector

/**
 * The panel above an ad page: the user reports the ad from here.
 */
class NativeAdReportFragment : BaseFragment() {

    @Inject
    lateinit var nativeAdReportController: NativeAdReportController

    override fun onAttach(context: android.content.Context) {
        // Injection runs before super.onAttach, so the controller is set before any later callback
        // uses it; the cast throws if the host is any other activity.
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.native_ad_report_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click goes to the controller, and this fragment keeps no state of its own.
        view.findViewById<View>(R.id.nativeAdReportButton).setOnClickListener { nativeAdReportController.goToReport() }
    }
}
