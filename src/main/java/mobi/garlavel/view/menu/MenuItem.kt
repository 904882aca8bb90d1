package mobi.garlavel.view.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One choice of a bottom-sheet menu: its icon and its title.
 */
interface MenuItem {

    @get:DrawableRes
    val icon: Int

    @get:StringRes
    val title: Int
}
