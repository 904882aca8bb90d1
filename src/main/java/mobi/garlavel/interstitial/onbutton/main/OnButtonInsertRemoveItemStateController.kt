package mobi.garlavel.interstitial.onbutton.main

/**
 * The state of the feed item that an interstitial on a button inserts and removes; the main
 * screen puts it back to its default when it changes its menu item.
 */
interface OnButtonInsertRemoveItemStateController {
    fun setDefault()
}
