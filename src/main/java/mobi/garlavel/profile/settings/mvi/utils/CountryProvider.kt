package mobi.garlavel.profile.settings.mvi.utils

import android.content.Context
import javax.inject.Inject
import mobi.garlavel.international.chooser.IRegionChooser
import mobi.garlavel.international.manager.RegionManager

/**
 * The name of the account's region for the settings' country row; none where the region can't be
 * chosen, or is not known yet.
 */
class CountryProvider @Inject constructor(
    private val context: Context,
    private val regionManager: RegionManager,
    private val regionChooser: IRegionChooser
) {
    val country: String?
        get() = if (regionChooser.isRegionChoiseAvailable) regionManager.getCurrentRegion()?.getRegionName(context) else null
}
