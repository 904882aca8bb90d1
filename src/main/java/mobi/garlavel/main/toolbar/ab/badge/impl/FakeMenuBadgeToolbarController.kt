package mobi.garlavel.main.toolbar.ab.badge.impl

import androidx.appcompat.widget.Toolbar
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController

/**
 * The menu button without a badge (the menu badge experiment is off).
 */
class FakeMenuBadgeToolbarController : MenuBadgeToolbarController {

    override fun bind(toolbar: Toolbar) {
    }

    override fun unbind() {
    }
}
