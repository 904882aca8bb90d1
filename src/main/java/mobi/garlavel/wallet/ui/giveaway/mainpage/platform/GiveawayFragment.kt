/*
 * Shows the giveaway main page. onCreate injects the controller through a Dagger component built
 * with the placement argument. onGetLayoutInflater applies the giveaway theme. onViewCreated wraps
 * the view in a GiveawayView and binds the controller to the view lifecycle. The parcelable cache
 * lets the view save and reload state while the fragment instance lives, and it is emptied in
 * onDestroy.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.platform

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import fragmentprovider.FragmentProvider
import giveawaycomponent.DaggerGiveawayComponent
import giveawaycomponent.GiveawayDependencies
import giveawaycontroller.GiveawayController
import giveawayview.GiveawayView
import theming.FragmentThemeInflater
import leaderboard.LeaderboardType
import mobi.garlavel.wallet.shared.analytics.Placement
import walletresources.R

class GiveawayFragment(
    private val dependencies: GiveawayDependencies
) : Fragment(R.layout.fragment_giveaway) {

    /**
     * The map is owned by the fragment, not the view, so entries outlive view recreation but are
     * lost when the fragment is recreated. Null values are stored as given.
     */
    private val parcelableCache = HashMap<Pair<Int, CharSequence>, Parcelable?>()

    /**
     * Lazy, so the themed inflater is built only on the first inflater request.
     */
    private val inflaterHolder by lazy { FragmentThemeInflater(this, R.style.GiveawayTheme) }

    lateinit var controller: GiveawayController

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerGiveawayComponent
            .factory()
            .create(
                dependencies = dependencies,
                placement = requireArguments()
                    .getParcelable<Placement>("PLACEMENT_TYPE") ?: Placement.GIVEAWAY_PLACEMENT
            )
            .inject(this)
        // The controller must be injected here, since onViewCreated calls bind on it.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        parcelableCache.clear()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        inflaterHolder.getLayoutInflater(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val supportFragmentManager = requireActivity().supportFragmentManager
        // Clearing the argument means a later view recreation, for example on return from the back
        // stack, sees null instead of reapplying the old selection.
        val previousLeaderboardType = requireArguments().getSerializable(
            "selected_leaderboard_type"
        )
        // the selected leaderboard type is read only once
        requireArguments().putSerializable("selected_leaderboard_type", null)
        // Binding to the view lifecycle, not the fragment's, ties the controller to this view
        // instance. The activity's fragment manager is passed, not the child one.
        controller.bind(
            GiveawayView(
                rootView = view,
                fragmentManager = supportFragmentManager,
                previousLeaderboardType = previousLeaderboardType as? LeaderboardType,
                saveParcelable = { key, parcelable ->
                    parcelableCache[key] = parcelable
                },
                loadParcelable = { key -> parcelableCache[key] }
            ),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {
        fun createProvider(dependencies: GiveawayDependencies): FragmentProvider<GiveawayFragment> {
            val creator = { GiveawayFragment(dependencies) }
            return object : FragmentProvider<GiveawayFragment>(GiveawayFragment::class) {
                override fun createFragment(): Fragment = creator.invoke()
            }
        }
    }

}
