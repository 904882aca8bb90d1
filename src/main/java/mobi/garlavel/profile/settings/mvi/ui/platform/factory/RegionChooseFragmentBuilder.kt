/*
 * Supplies RegionChooseDialogFragment to DefaultFragmentFactory, built with the injected list of
 * region codes.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform.factory

import javax.inject.Inject
import mobi.garlavel.international.chooser.RegionChooseDialogFragment
import mobi.garlavel.international.domain.RegionCode

class RegionChooseFragmentBuilder @Inject constructor(
    private val countries: List<RegionCode>
) : FragmentBuilder<RegionChooseDialogFragment>(RegionChooseDialogFragment::class) {

    /**
     * Creates the dialog through its instance factory. Each call passes the same countries list.
     */
    override fun build(): RegionChooseDialogFragment = RegionChooseDialogFragment.instance(countries)
}
