package mobi.garlavel.international.chooser

import mobi.garlavel.rest.content.Region

/**
 * Told what the user did in the region chooser.
 */
interface RegionChooseListener {
    fun onRegionChosen(country: Region)

    fun onRegionChooserCanceled()
}
