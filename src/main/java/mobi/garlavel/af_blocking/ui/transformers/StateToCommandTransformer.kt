/*
 * Maps each store state to a view command: Close once the block is finished, otherwise no command.
 */
package mobi.garlavel.af_blocking.ui.transformers

import javax.inject.Inject
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.State
import mobi.garlavel.af_blocking.ui.view.AfBlockingView.Command

/** A finished block closes the dialog. */
class StateToCommandTransformer @Inject constructor() : (State) -> Command? {

    override fun invoke(state: State): Command? = if (state.isFinished) Command.Close else null
}
