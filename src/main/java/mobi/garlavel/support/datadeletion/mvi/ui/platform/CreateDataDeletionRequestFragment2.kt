/*
 * Declares the MVI data deletion request screen and the collaborators its injector fills in. It
 * takes its dependencies through the constructor, so the system cannot recreate it through the
 * usual no-argument path and it is built by CreateDataDeletionRequestFragmentBuilder.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.privacy.common.CustomTagHandler
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.DefaultFragmentFactory
import mobi.garlavel.support.datadeletion.mvi.di.DataDeletionDependencies
import mobi.garlavel.support.datadeletion.mvi.ui.controller.CreateDataDeletionController
import mobi.garlavel.util.resources.ResourcesProvider

/** The data deletion request's screen (MVI), on what its injector sets. */
internal class CreateDataDeletionRequestFragment2(private val dependencies: DataDeletionDependencies) : Fragment() {

    /**
     * The lateinit fields throw if read before injection has run.
     */
    @Inject
    lateinit var controller: CreateDataDeletionController

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var keyboardController: KeyboardController

    @Inject
    lateinit var fragmentFactory: DefaultFragmentFactory

    @Inject
    lateinit var customTagHandler: CustomTagHandler
}
