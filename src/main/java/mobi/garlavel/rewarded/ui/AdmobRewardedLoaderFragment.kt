/*
 * Hosts the rewarded-ad loader screen. onCreate builds a component from the given dependencies,
 * the lifecycle provider and the store provider, and injects the controller. onViewCreated then
 * attaches that controller to the host activity and to the view lifecycle. The companion builds a
 * FragmentProvider that constructs the fragment with the captured dependencies.
 */
package mobi.garlavel.rewarded.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import fragmentprovider.FragmentProvider
import mobi.garlavel.rewarded.di.Dependencies
import mobi.garlavel.rewarded.di.DependencyInjector
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import mobi.garlavel.rewarded.ui.controller.AdmobRewardedLoaderController
import mobi.garlavel.util.ui.inflateView
import lg.lifecycleProvider
import mobi.garlavel.R
import ng.storeProvider

class AdmobRewardedLoaderFragment(
    private val dependencies: Dependencies
) : BaseFragment() {

    /**
     * Set by the injector in onCreate; onViewCreated reads it, and it throws if injection has not
     * run.
     */
    lateinit var controller: AdmobRewardedLoaderController

    /**
     * Returns true for every back press, whatever the ad state is.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the controller is ready before any base-class
        // creation logic and before onViewCreated.
        DependencyInjector.factory()
            .create(
                this,
                dependencies,
                lifecycleProvider(),
                storeProvider()
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when there is no container, so no view is created then.
        return container?.inflateView(R.layout.admob_rewarded_ad_loader)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching to the view lifecycle ties the controller to the view, not to the fragment.
        // The cast throws if the host activity is not an AppCompatActivity.
        controller.attach(
            ActivityHost(requireActivity() as AppCompatActivity),
            viewLifecycleOwner.lifecycle.asEssentyLifecycle()
        )
    }

    companion object {

        fun create(dependencies: Dependencies): FragmentProvider<AdmobRewardedLoaderFragment> = object :
            FragmentProvider<AdmobRewardedLoaderFragment>(AdmobRewardedLoaderFragment::class) {
            override fun createFragment(): Fragment {
                return AdmobRewardedLoaderFragment(dependencies)
            }
        }
    }
}
