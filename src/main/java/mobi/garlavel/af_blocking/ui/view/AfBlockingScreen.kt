/*
 * Binds the block dialog's layout as an MVI view: render shows or hides the progress from the
 * model, and the Close command calls the onClose callback the screen was built with.
 */
package mobi.garlavel.af_blocking.ui.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import mobi.garlavel.R
import mobi.garlavel.af_blocking.ui.view.AfBlockingView.Command
import mobi.garlavel.af_blocking.ui.view.AfBlockingView.Model

/** The dialog's view over its layout; closing hands on to [onClose]. */
class AfBlockingScreen(
    view: View,
    private val onClose: () -> Unit
) : BaseMviView<Model, Nothing>(), AfBlockingView {

    private val progress: View = view.findViewById(R.id.afBlockingProgress)

    override fun render(model: Model) {
        // GONE rather than INVISIBLE, so the hidden progress takes no space in the layout.
        progress.visibility = if (model.isProgressVisible) View.VISIBLE else View.GONE
    }

    override fun handleCommand(command: Command) {
        when (command) {
            Command.Close -> onClose()
        }
    }
}
