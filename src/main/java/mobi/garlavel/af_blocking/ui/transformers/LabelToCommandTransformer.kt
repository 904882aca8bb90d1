package mobi.garlavel.af_blocking.ui.transformers

import javax.inject.Inject
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Label
import mobi.garlavel.af_blocking.ui.view.AfBlockingView.Command

/** The block's labels are for analytics only: none is a command of the view. */
class LabelToCommandTransformer @Inject constructor() : (Label) -> Command? {

    override fun invoke(label: Label): Command? = when (label) {
        Label.StoreIsLaunched -> null
    }
}
