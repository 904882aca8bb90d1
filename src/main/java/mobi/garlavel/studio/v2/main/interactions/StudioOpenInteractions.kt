package mobi.garlavel.studio.v2.main.interactions

import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.main.StudioFragmentCreator

/** The studio's first screen: the device's library, to pick the content of a new meme from. */
class StudioOpenInteractions @Inject constructor(
    private val navigationController: RootNavigationController,
    private val studioAnalyticsManager: StudioAnalyticsManager
) : Interactions {

    fun openStudio(source: String) {
        studioAnalyticsManager.trackStudioOpenAddMemeTapped(source)
        navigationController.newRoot(StudioFragmentCreator.STORAGE, null)
    }
}
