package mobi.garlavel.support.datadeletion.mvi.ui.controller

import mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStoreFactory
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.LabelToCommandTransformer
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.PendingRequestToCommandTransformer
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.StateToViewModelTransformer
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.UIEventToIntentTransformer
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/** The controller on the store factory and the transformers its factory hands it. */
internal class CreateDataDeletionControllerImpl(
    private val storeFactory: DataDeletionStoreFactory,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val stateToViewModelTransformer: StateToViewModelTransformer,
    private val uiEventToIntentTransformer: UIEventToIntentTransformer,
    private val labelToCommandTransformer: LabelToCommandTransformer,
    private val pendingRequestToCommandTransformer: PendingRequestToCommandTransformer
) : CreateDataDeletionController
