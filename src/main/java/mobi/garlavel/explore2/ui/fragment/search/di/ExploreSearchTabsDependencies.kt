package mobi.garlavel.explore2.ui.fragment.search.di

import com.google.gson.Gson
import mobi.garlavel.KeyboardController
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator

/**
 * What the search tabs' graph takes from the explore screen's graph.
 */
interface ExploreSearchTabsDependencies {
    val exploreDeeplinkNavigator: ExploreDeeplinkNavigator
    val gson: Gson
    val keyboardController: KeyboardController
}
