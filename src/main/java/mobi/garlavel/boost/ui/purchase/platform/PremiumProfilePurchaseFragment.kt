/*
 * Displays the premium profile purchase screen under its own theme. A FragmentThemeInflater
 * supplies the layout inflater, so the layout is inflated with R.style.Theme_PremiumProfile.
 * onCreate builds a Dagger component from the constructor dependencies, the labs and core
 * dependencies, and the host activity. onViewCreated then binds a Controller of PurchaseState to a
 * view wrapper and the view lifecycle.
 */
package mobi.garlavel.boost.ui.purchase.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import core.coreDependencies
import fragmentdi.labsDependencies
import fragmentprovider.FragmentProvider
import javax.inject.Inject
import mvi.Controller
import premium.R
import theming.FragmentThemeInflater
import purchasedi.DaggerPremiumProfilePurchaseComponent
import purchasedi.PremiumProfilePurchaseDependencies
import purchaseview.PremiumProfilePurchaseViewImpl
import purchaseview.PurchaseState

class PremiumProfilePurchaseFragment(
    private val dependencies: PremiumProfilePurchaseDependencies,
) : Fragment(R.layout.fragment_premium_profile_purchase) {

    @Inject
    lateinit var controller: Controller<PurchaseState>

    /**
     * Created lazily, on the first call to onGetLayoutInflater.
     */
    private val presenter by lazy { FragmentThemeInflater(this, R.style.Theme_PremiumProfile) }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return presenter.getLayoutInflater(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireActivity throws IllegalStateException if the fragment is not attached, but during
        // onCreate it is attached, and injection still precedes super.onCreate.
        DaggerPremiumProfilePurchaseComponent.factory()
            .create(
                dependencies = dependencies,
                labsDependencies = labsDependencies(this),
                core = coreDependencies(this),
                activity = requireActivity()
            ).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner scopes the controller binding to this view instance rather than
        // to the fragment.
        controller.onViewCreated(PremiumProfilePurchaseViewImpl(view), viewLifecycleOwner.essentyLifecycle())
    }

    companion object {
        fun createFactory(
            dependencies: PremiumProfilePurchaseDependencies
        ): FragmentProvider<PremiumProfilePurchaseFragment> {
            return FragmentProvider.create {
                return@create PremiumProfilePurchaseFragment(dependencies)
            }
        }
    }
}
