package common.ui

import mobi.garlavel.R

/** The ids of the views that the wizard's pages share. */
object ViewIds {

    /** The page's button that goes on to the next page. */
    @JvmField
    val navigateButton = R.id.navigateButton
}
