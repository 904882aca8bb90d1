package mobi.garlavel.interstitial.onstart.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import component.parentComponent
import dependency.FragmentDependencies
import injection.FragmentInjector
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.interstitial.AdOnStartManager
import mobi.garlavel.interstitial.onstart.ui.controller.InterstitialController
import mobi.garlavel.interstitial.onstart.ui.view.InterstitialViewImpl
import mobi.garlavel.main.ad.BannerAdController

/**
 * The interstitial on start's loader page: its progress while the AdMob interstitial of its
 * experiment loads, then the ad; it leaves when the ad is closed or none comes. It takes its
 * dependencies, so the activity makes it through a FragmentBuilder (ActivityModule).
 */
class AdmobInterstitialOnStartFragment(
    private val dependencies: FragmentDependencies
) : Fragment(R.layout.ad_loader_with_new_progressbar) {

    @Inject
    lateinit var controller: InterstitialController

    @Inject
    lateinit var adOnStartManager: AdOnStartManager

    @Inject
    lateinit var bannerAdController: BannerAdController

    override fun onAttach(context: Context) {
        FragmentInjector.get()
            .prepare(dependencies, parentComponent(this))
            .inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.onViewCreated(
            InterstitialViewImpl(view, requireActivity() as AppCompatActivity, adOnStartManager, bannerAdController),
            viewLifecycleOwner.essentyLifecycle()
        )
    }
}
