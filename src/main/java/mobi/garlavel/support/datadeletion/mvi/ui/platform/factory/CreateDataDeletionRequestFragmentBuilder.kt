/*
 * Gives the fragment factory a way to build the MVI data deletion request screen, passing the
 * builder's dependencies into each new fragment because that fragment has no no-argument
 * constructor.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform.factory

import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder
import mobi.garlavel.support.datadeletion.mvi.di.DataDeletionDependencies
import mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2

internal class CreateDataDeletionRequestFragmentBuilder(
    private val dependencies: DataDeletionDependencies
) : FragmentBuilder<CreateDataDeletionRequestFragment2>(CreateDataDeletionRequestFragment2::class) {

    override fun build(): CreateDataDeletionRequestFragment2 = CreateDataDeletionRequestFragment2(dependencies)
}
