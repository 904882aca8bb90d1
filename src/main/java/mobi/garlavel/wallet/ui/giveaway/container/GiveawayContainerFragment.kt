/*
 * Sets up a nested navigation container for the giveaway flow. onCreate reads the leaderboard type
 * and placement from the arguments and builds a Dagger component that injects the navigation
 * fields and the coordinator. It then runs the base setup and starts the coordinator only on a
 * fresh creation. createProvider lets a fragment factory build the fragment with its constructor
 * dependencies.
 */
package mobi.garlavel.wallet.ui.giveaway.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import coordinator.GiveawayCoordinator
import androidx.fragment.app.FragmentFactory
import fragmentprovider.FragmentProvider
import giveawaycontainer.GiveawayContainerDependencies
import leaderboard.LeaderboardType
import scope.scopeOf
import mobi.garlavel.navigation.NavigationFragment
import mobi.garlavel.wallet.shared.analytics.Placement
import ru.terrakok.cicerone.NavigatorHolder
import sources.sourceOf
import ru.terrakok.cicerone.Router

class GiveawayContainerFragment(
    private val dependencies: GiveawayContainerDependencies
) : NavigationFragment() {

    override lateinit var fragmentFactory: FragmentFactory
    override lateinit var navigatorHolder: NavigatorHolder
    override lateinit var router: Router

    lateinit var coordinator: GiveawayCoordinator

    /**
     * Injection comes before super.onCreate so the overridden lateinit fields are set before the
     * base class can read them. Reading an unset lateinit throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The safe cast gives null when the key is missing or holds another type, and that null is
        // passed on to both the component and the coordinator.
        val selectedLeaderboardType = requireArguments().getSerializable(
            "selected_leaderboard_type"
        ) as? LeaderboardType
        // A missing placement falls back to GIVEAWAY_PLACEMENT.
        val placement = requireArguments().getParcelable<Placement>(
            "PLACEMENT_TYPE"
        ) ?: Placement.GIVEAWAY_PLACEMENT

        //prepare component
        DaggerGiveawayContainerComponent
            .factory()
            .create(
                dependencies = dependencies,
                nologHolder = sourceOf(),
                lifecycleHolder = scopeOf(),
                activity = requireActivity() as AppCompatActivity,
                placement = placement,
                giveawayId = requireArguments().getString("giveaway_id", ""),
                previousLeaderboardType = selectedLeaderboardType
            )
            .inject(this)

        super.onCreate(savedInstanceState)

        // A non-null bundle means the fragment is being restored, so start runs only on first
        // creation and not after a configuration change.
        if (savedInstanceState == null) {
            coordinator.start(selectedLeaderboardType, placement)
        }
    }

    companion object {
        fun createProvider(dependencies: GiveawayContainerDependencies): FragmentProvider<GiveawayContainerFragment> {
            // The lambda captures dependencies, so each createFragment call builds a new fragment
            // sharing the same dependencies.
            val creator = { GiveawayContainerFragment(dependencies) }
            return object : FragmentProvider<GiveawayContainerFragment>(GiveawayContainerFragment::class) {
                override fun createFragment(): Fragment = creator.invoke()
            }
        }
    }
}
