package mobi.garlavel.international.chooser

import mobi.garlavel.rest.content.Region

/**
 * Hands the rows' clicks on to the chooser dialog.
 */
fun interface RegionChooserListenerProxy {
    fun onCountryClicked(country: Region)
}
