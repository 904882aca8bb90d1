/*
 * Maps the store state to the view model: the progress is visible exactly while the state is not
 * finished.
 */
package mobi.garlavel.af_blocking.ui.transformers

import javax.inject.Inject
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.State
import mobi.garlavel.af_blocking.ui.view.AfBlockingView.Model

/** The progress shows while the block waits. */
class StateToModelTransformer @Inject constructor() : (State) -> Model {

    override fun invoke(state: State): Model = Model(isProgressVisible = !state.isFinished)
}
