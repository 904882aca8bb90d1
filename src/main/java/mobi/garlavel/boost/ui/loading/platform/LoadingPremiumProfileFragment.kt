/*
 * Displays the premium profile loading screen. The fragment receives its dependencies through its
 * constructor and builds a Dagger component from them in onCreate. In onViewCreated it binds the
 * LoadingController to a view wrapper and to the view's lifecycle. Because the constructor takes
 * an argument, instances come from the FragmentProvider that createFactory builds.
 */
package mobi.garlavel.boost.ui.loading.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import coordinator.PremiumProfileCoordinator
import core.coreDependencies
import fragmentdi.labsDependencies
import fragmentprovider.FragmentProvider
import interactor.PremiumProfileInteractor
import javax.inject.Inject
import loadingcontroller.LoadingController
import loadingdi.DaggerLoadingPremiumProfileComponent
import loadingdi.LoadingPremiumProfileDependencies
import loadingview.LoadingPremiumProfileViewImpl
import premium.R

class LoadingPremiumProfileFragment(
    private val dependencies: LoadingPremiumProfileDependencies
) : Fragment(R.layout.fragment_loading_premium_profile) {

    @Inject
    lateinit var controller: LoadingController

    @Inject
    lateinit var interactor: PremiumProfileInteractor

    @Inject
    lateinit var coordinator: PremiumProfileCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so the injected fields are set before the base
        // class's creation logic runs.
        DaggerLoadingPremiumProfileComponent.factory()
            .create(dependencies, labsDependencies(this), coreDependencies(this))
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle is passed instead of the fragment's, so the binding ends when the
        // view is destroyed and a new one is made for each recreated view.
        controller.onViewCreated(LoadingPremiumProfileViewImpl(view), viewLifecycleOwner.essentyLifecycle())
    }

    companion object {
        fun createFactory(
            dependencies: LoadingPremiumProfileDependencies
        ): FragmentProvider<LoadingPremiumProfileFragment> {
            return FragmentProvider.create {
                return@create LoadingPremiumProfileFragment(dependencies)
            }
        }
    }

}
