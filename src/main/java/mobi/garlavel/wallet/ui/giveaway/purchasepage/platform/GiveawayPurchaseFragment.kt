/*
 * Shows the giveaway purchase screen as a fragment built from injected dependencies and a
 * Placement taken from its arguments. onCreate builds a PurchaseComponent and injects the
 * controller. onViewCreated hands the controller a PurchaseView with the activity's fragment
 * manager and two lambdas that store and read Parcelables in a map owned by the fragment. That map
 * lives as long as the fragment instance, so its entries outlive a destroyed and recreated view,
 * until onDestroy clears it.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.platform

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import fragmentprovider.FragmentProvider
import mobi.garlavel.wallet.shared.analytics.Placement
import purchasecontroller.PurchaseController
import purchasedi.PurchaseComponent
import purchasedi.PurchaseDependencies
import purchaseview.PurchaseView
import theming.FragmentThemeInflater
import walletresources.Layouts
import walletresources.Styles

class GiveawayPurchaseFragment(private val dependencies: PurchaseDependencies) :
    Fragment(Layouts.giveawayPurchase) {

    companion object {
        fun createFactory(dependencies: PurchaseDependencies): FragmentProvider<GiveawayPurchaseFragment> =
            object : FragmentProvider<GiveawayPurchaseFragment>(GiveawayPurchaseFragment::class) {
                override fun createFragment(): GiveawayPurchaseFragment = GiveawayPurchaseFragment(dependencies)
            }
    }

    private val layoutController: FragmentThemeInflater by lazy { FragmentThemeInflater(this, Styles.walletTheme) }

    // Parcelables handed over by the view, cleared when the fragment is destroyed
    private val parcelableState = HashMap<Pair<Int, CharSequence>, Parcelable?>()
    /**
     * Set only by inject in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: PurchaseController

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments throws if no arguments bundle was set, and a bundle without
        // "PLACEMENT_TYPE" falls back to GIVEAWAY_PLACEMENT.
        PurchaseComponent
            .factory()
            .create(
                dependencies,
                this,
                requireArguments().getParcelable<Placement>("PLACEMENT_TYPE") ?: Placement.GIVEAWAY_PLACEMENT
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        parcelableState.clear()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        layoutController.getLayoutInflater(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The writer overwrites any value already under the same key and accepts null. The reader
        // returns null for a missing key, so to the view a stored null looks the same as a key
        // that was never written.
        controller.onViewCreated(
            PurchaseView(
                view,
                requireActivity().supportFragmentManager,
                { key: Pair<Int, CharSequence>, result: Parcelable? ->
                    parcelableState[key] = result
                },
                { key: Pair<Int, CharSequence> -> parcelableState[key] })
                ,
            viewLifecycleOwner.essentyLifecycle()
        )
    }
}
