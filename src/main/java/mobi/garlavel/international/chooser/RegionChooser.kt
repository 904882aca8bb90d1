/*
 * Maps a detected region to an action: an unknown region asks the user, a configured region is
 * kept, and any other falls back to the USA default.
 */
package mobi.garlavel.international.chooser

import javax.inject.Inject

import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

class RegionChooser @Inject constructor() : IRegionChooser {

    /**
     * UNKNOWN is tested first, so it shows the dialog even if the config lists it.
     */
    override fun makeAChoise(region: Region): RegionChooseAction = when {
        region.regionCode == RegionCode.UNKNOWN -> RegionChooseAction.SHOW_CHOOSE_DIALOG
        ConfigProvider.getCurrentConfig().regions.contains(region.regionCode) -> RegionChooseAction.CHOOSE_GIVEN
        else -> RegionChooseAction.CHOOSE_DEFAULT
    }

    override fun getDefaultRegion(): Region = Region(RegionCode.USA)

    override val isRegionChoiseAvailable: Boolean
        get() = true
}
