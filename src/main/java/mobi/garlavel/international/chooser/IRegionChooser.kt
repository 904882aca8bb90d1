package mobi.garlavel.international.chooser

import mobi.garlavel.rest.content.Region

/**
 * Decides what to do with the region the lookup found: keep it, take the default, or let the
 * user choose.
 */
interface IRegionChooser {
    fun makeAChoise(region: Region): RegionChooseAction

    fun getDefaultRegion(): Region

    val isRegionChoiseAvailable: Boolean
}
