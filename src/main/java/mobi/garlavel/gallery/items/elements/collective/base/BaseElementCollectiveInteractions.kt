package mobi.garlavel.gallery.items.elements.collective.base

import javax.inject.Inject
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.regular.MenuController
import mobi.garlavel.rest.content.GarlaVel

/**
 * What the collective elements do when tapped: open the collective section of the menu.
 */
open class BaseElementCollectiveInteractions @Inject constructor(
    private val menuController: MenuController
) {

    /** [content] is the tapped content, or null for the element's own button. */
    open fun goToCollective(content: GarlaVel?) {
        menuController.navigateToItem(MainMenuItem.COLLECTIVE)
    }
}
