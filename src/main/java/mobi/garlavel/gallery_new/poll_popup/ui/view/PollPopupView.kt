package mobi.garlavel.gallery_new.poll_popup.ui.view

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * The poll popup's view: a page in a web view with its progress, an error with "try again", and a
 * close button. It tells what happens on it as [UiEvent]s and does the controller's [Command]s.
 */
interface PollPopupView : MviView<Unit, PollPopupView.UiEvent> {

    fun handleCommand(command: Command)

    sealed class UiEvent {
        object PageStarted : UiEvent()
        class PageFinished(val isSuccess: Boolean) : UiEvent()
        object RetryClicked : UiEvent()
        object CloseClicked : UiEvent()
        class WebViewScrolled(val scrollY: Int) : UiEvent()
    }

    sealed class Command {
        class LoadByUrl(val url: String) : Command()
        object ShowSuccessState : Command()
        object HideSuccessState : Command()
        object ShowErrorState : Command()
        object HideErrorState : Command()
        object ShowProgress : Command()
        object HideProgress : Command()
        object Exit : Command()
        object DestroyWebView : Command()
    }
}
