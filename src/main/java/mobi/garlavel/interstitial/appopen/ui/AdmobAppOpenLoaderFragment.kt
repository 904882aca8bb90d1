/*
 * Fragment showing the ad-loader layout and connecting it to AdmobAppOpenController. On creation
 * it builds a Dagger component from its dependencies and its own InstanceKeeper and StateKeeper,
 * then injects itself. When the view exists it wraps the root view, host activity and injected
 * managers in AdmobAppOpenViewImpl and hands it, with the view lifecycle, to the controller.
 */
package mobi.garlavel.interstitial.appopen.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.essenty.statekeeper.stateKeeper

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.interstitial.AdOnStartManager
import mobi.garlavel.interstitial.appopen.di.AdmobAppOpenDependencies
import mobi.garlavel.interstitial.appopen.di.DaggerAdmobAppOpenComponent
import mobi.garlavel.interstitial.appopen.ui.controller.AdmobAppOpenController
import mobi.garlavel.interstitial.appopen.ui.view.AdmobAppOpenViewImpl
import mobi.garlavel.main.ad.BannerAdController
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder

/**
 * The constructor parameter means the system cannot create this fragment by reflection; a fragment
 * factory using createBuilder must produce it.
 */
class AdmobAppOpenLoaderFragment(private val dependencies: AdmobAppOpenDependencies) : Fragment(R.layout.ad_loader_with_new_progressbar) {

    companion object {
        @JvmStatic
        fun createBuilder(dependencies: AdmobAppOpenDependencies): FragmentBuilder<AdmobAppOpenLoaderFragment> =
            FragmentBuilder { AdmobAppOpenLoaderFragment(dependencies) }
        /**
         * The host activity looks up this tag to avoid adding the fragment twice.
         */
        const val TAG = "AdmobAppOpenLoaderFragment"
    }

    @Inject
    lateinit var controller: AdmobAppOpenController

    @Inject
    lateinit var mAdOnStartManager: AdOnStartManager

    @Inject
    lateinit var bannerAdController: BannerAdController

    @Inject
    lateinit var rootMenuItemProvider: RootMenuItemProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the injected fields are set before the base
        // fragment's creation step runs.
        DaggerAdmobAppOpenComponent.factory().create(dependencies, instanceKeeper(), stateKeeper()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws unless the host is an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        controller.onViewCreated(
            view = AdmobAppOpenViewImpl(
                rootView = view,
                activity = activity,
                mAdOnStartManager = mAdOnStartManager,
                bannerAdController = bannerAdController,
                rootMenuItemProvider = rootMenuItemProvider
            ),
            lifecycle = viewLifecycleOwner.lifecycle.asEssentyLifecycle()
        )
    }
}
