/*
 * Lets the injected fragment factory build the sent-request confirmation screen from its class,
 * through its no-argument constructor.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform.factory

import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder
import mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment

internal class DeletionRequestSuccessFragmentBuilder @Inject constructor() :
    FragmentBuilder<DeletionRequestSuccessFragment>(DeletionRequestSuccessFragment::class) {

    override fun build(): DeletionRequestSuccessFragment = DeletionRequestSuccessFragment()
}
