/*
 * Lets the injected fragment factory build the failed-request screen from its class, through its
 * no-argument constructor.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform.factory

import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder
import mobi.garlavel.support.datadeletion.DeletionRequestFailFragment

internal class DeletionRequestFailFragmentBuilder @Inject constructor() :
    FragmentBuilder<DeletionRequestFailFragment>(DeletionRequestFailFragment::class) {

    override fun build(): DeletionRequestFailFragment = DeletionRequestFailFragment()
}
