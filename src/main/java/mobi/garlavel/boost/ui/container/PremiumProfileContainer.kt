/*
 * Hosts the premium profile flow as a navigation fragment. onCreate injects the navigation fields
 * and collaborators from a Dagger component, copies the open location and display type from the
 * fragment arguments into the shared PremiumProfileSession, and reports the screen opening. On
 * first creation it then hands control to the coordinator.
 */
package mobi.garlavel.boost.ui.container

import android.os.Bundle
import analytics.PremiumProfileAnalytics
import containerdi.DaggerPremiumProfileContainerComponent
import coordinator.PremiumProfileCoordinator
import core.coreDependencies
import androidx.fragment.app.FragmentFactory
import fragmentprovider.FragmentProvider
import javax.inject.Inject
import mobi.garlavel.navigation.NavigationFragment
import ru.terrakok.cicerone.NavigatorHolder
import premium.PremiumProfileComponentHolder
import ru.terrakok.cicerone.Router
import session.PremiumProfileSession

class PremiumProfileContainer : NavigationFragment() {
    @Inject
    override lateinit var fragmentFactory: FragmentFactory
    @Inject
    override lateinit var navigatorHolder: NavigatorHolder
    @Inject
    override lateinit var router: Router
    @Inject
    lateinit var coordinator: PremiumProfileCoordinator
    @Inject
    lateinit var premiumProfileAnalytics: PremiumProfileAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the overridden lateinit fields are already
        // assigned when the base class's onCreate executes.
        DaggerPremiumProfileContainerComponent.factory()
            .create(PremiumProfileComponentHolder.dependencies(), coreDependencies(this))
            .inject(this)

        super.onCreate(savedInstanceState)

        // Missing arguments or keys become empty strings, and both session values are rewritten on
        // every onCreate, including recreation.
        PremiumProfileSession.openLocation = arguments?.getString("open_location").orEmpty()
        PremiumProfileSession.displayType = arguments?.getString("display_type").orEmpty()
        premiumProfileAnalytics.trackScreenOpened(
            openLocation = PremiumProfileSession.openLocation,
            displayType = PremiumProfileSession.displayType
        )

        // Only a fresh creation starts the coordinator, and a recreation with saved state skips
        // it, although the analytics call above still fires each time.
        if (savedInstanceState == null) {
            coordinator.start()
        }
    }

    companion object {
        fun createFactory(): FragmentProvider<PremiumProfileContainer> {
            return FragmentProvider.create(::PremiumProfileContainer)
        }
    }
}
