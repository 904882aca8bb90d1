/*
 * Hosts the active premium profile screen. It builds a Dagger component from constructor-supplied
 * dependencies plus lifecycle and retained accessors, injects the controller, lets the presenter
 * supply the layout inflater, then binds the controller to the created view. Because the
 * constructor takes an argument, the companion exposes a provider whose lambda captures the
 * dependencies to build new instances.
 */
package mobi.garlavel.boost.ui.active.platform

import di.ActivePremiumProfileDependencies
import di.DaggerActivePremiumProfileComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import control.ActivePremiumPurchaseController
import javax.inject.Inject
import lifecycles.lifecycleAccessor
import presenters.ActivePremiumProfilePresenter
import premium.R
import retained.retainedAccessor
import views.ViewHolder
import fragmentprovider.FragmentProvider
import kotlin.reflect.KClass

class ActivePremiumProfileFragment(private val dependencies: ActivePremiumProfileDependencies) : Fragment(R.layout.active_premium_profile_fragment) {

    //region ui components
    private val presenter: ActivePremiumProfilePresenter by lazy {
        ActivePremiumProfilePresenter(this, R.id.active_premium_profile_fragment_parent_id)
    }
    //endregion

    @Inject
    lateinit var controller: ActivePremiumPurchaseController

    /**
     * Injection happens before super.onCreate so the controller field is initialised before the
     * base class runs its own creation steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerActivePremiumProfileComponent.factory().create(
            dependencies,
            lifecycleAccessor(this),
            retainedAccessor(this),
        ).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The lazy presenter is first built here and supplies the inflater for this fragment's layout,
     * using the saved state.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        presenter(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding uses the view lifecycle rather than the fragment's, so the binding follows the
        // view's lifetime.
        controller(ViewHolder(view), viewLifecycleOwner.essentyLifecycle())
    }

    private class FragmentFactory(
        private val creator: () -> Fragment,
        fragmentClass: KClass<ActivePremiumProfileFragment>,
    ) : FragmentProvider<ActivePremiumProfileFragment>(fragmentClass) {

        override fun create(): Fragment = creator()
    }

    companion object {
        /**
         * Each create call on the returned provider runs the lambda, giving a fresh fragment that
         * shares the same dependencies object.
         */
        fun createFactory(dependencies: ActivePremiumProfileDependencies): FragmentProvider<ActivePremiumProfileFragment> =
            FragmentFactory(
                creator = { ActivePremiumProfileFragment(dependencies) },
                fragmentClass = ActivePremiumProfileFragment::class,
            )
    }
}
