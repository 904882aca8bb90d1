/*
 * Passes the whole publish info on as the categories screen's arguments; nothing is uploaded here.
 */
package mobi.garlavel.studio.v2.publish.interactions

import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.studio.v2.categories.StudioCategoriesFragment
import mobi.garlavel.studio.v2.main.StudioFragmentCreator
import mobi.garlavel.studio.v2.main.model.StudioPublishContent

/** The publish step's way on: the meme categories, from where the content goes up. */
class StudioPublishInteractions @Inject constructor(
    private val navigationController: RootNavigationController
) : Interactions {

    /**
     * StudioCategoriesFragment.createArguments builds the arguments, so that screen owns their key
     * layout.
     */
    fun processPublishInfo(publishInfo: StudioPublishContent) {
        navigationController.navigateTo(StudioFragmentCreator.CATEGORIES, StudioCategoriesFragment.createArguments(publishInfo))
    }
}
