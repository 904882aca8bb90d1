/*
 * Shows the giveaway promocode screen as a fragment that keeps its dependencies from the
 * constructor. In onCreate it builds a PromocodeComponent and injects the controller, then
 * inflates its layout through a themed inflater. Once the view exists, it wraps the view in a
 * PromocodeView and hands it to the controller together with the view lifecycle. A companion
 * factory lets a FragmentProvider create instances with the same dependencies, since the fragment
 * has no no-argument constructor.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import fragmentprovider.FragmentProvider
import promocodecontroller.PromocodeController
import promocodedi.PromocodeComponent
import promocodedi.PromocodeDependencies
import promocodeview.PromocodeView
import theming.FragmentThemeInflater
import walletresources.Layouts
import walletresources.Styles

class GiveawayPromocodeFragment(private val dependencies: PromocodeDependencies) :
    Fragment(Layouts.giveawayPromocode) {

    companion object {
        fun createFactory(dependencies: PromocodeDependencies): FragmentProvider<GiveawayPromocodeFragment> =
            object : FragmentProvider<GiveawayPromocodeFragment>(GiveawayPromocodeFragment::class) {
                override fun createFragment(): GiveawayPromocodeFragment = GiveawayPromocodeFragment(dependencies)
            }
    }

    /**
     * Lazy, so the themed inflater is first built when onGetLayoutInflater asks for it.
     */
    private val layoutController: FragmentThemeInflater by lazy { FragmentThemeInflater(this, Styles.walletTheme) }
    lateinit var controller: PromocodeController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so controller is set before onViewCreated reads
        // it.
        PromocodeComponent
            .factory()
            .create(dependencies, this)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        layoutController.getLayoutInflater(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner is used, so anything the controller ties to this lifecycle ends
        // with the view, not the fragment.
        controller.onViewCreated(
            PromocodeView(
                view
            ), viewLifecycleOwner.essentyLifecycle()
        )
    }
}
