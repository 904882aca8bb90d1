package mobi.garlavel.explore2.extension

import android.content.Intent
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.explore.ExploreItemParams

/**
 * The main screen's intent of an explore screen that is no menu section ([screen]), with the
 * parameters its gallery reads ("ExploreItemParams").
 */
fun Intent.toExploreTwoIntent(screen: String, params: ExploreItemParams): Intent =
    putExtra(Navigator.INTENT_NONMENU_FRAGMENT, screen).putExtra("ExploreItemParams", params)
