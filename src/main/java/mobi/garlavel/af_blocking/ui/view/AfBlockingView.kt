package mobi.garlavel.af_blocking.ui.view

import com.arkivanov.mvikotlin.core.view.MviView

/** The block dialog: a progress while the attribution is awaited; closed once it is finished. */
interface AfBlockingView : MviView<AfBlockingView.Model, Nothing> {

    fun handleCommand(command: Command)

    data class Model(val isProgressVisible: Boolean)

    sealed class Command {
        object Close : Command()
    }
}
