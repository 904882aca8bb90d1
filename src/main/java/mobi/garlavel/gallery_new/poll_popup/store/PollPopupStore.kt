package mobi.garlavel.gallery_new.poll_popup.store

import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.gallery_new.poll_popup.store.PollPopupStore.Intent
import mobi.garlavel.gallery_new.poll_popup.store.PollPopupStore.Label
import mobi.garlavel.gallery_new.poll_popup.store.PollPopupStore.State

/**
 * The poll popup's state: its page asked to load, loading, shown, or failed; the popup's exit and
 * the page's scroll as labels.
 */
interface PollPopupStore : Store<Intent, State, Label> {

    sealed class Intent {
        /** The poll page started loading. */
        object OnPageStarted : Intent()
        class OnPageLoaded(val isSuccess: Boolean) : Intent()
        object Retry : Intent()
        object Close : Intent()
        class OnWebViewScrolled(val scrollY: Int) : Intent()
        object OnDestroyView : Intent()
    }

    /** Read through functions: the controller maps the store's states with references to them. */
    data class State(
        private val needLoadByUrl: Boolean = true,
        private val inProgress: Boolean = true,
        private val successState: Boolean = false,
        private val errorState: Boolean = false
    ) {
        fun isNeedLoadByUrl() = needLoadByUrl

        fun isInProgress() = inProgress

        fun isSuccessState() = successState

        fun isErrorState() = errorState
    }

    sealed class Label {
        object Exit : Label()
        object DestroyWebView : Label()

        sealed class WebViewPositionY : Label() {
            object WebViewScrolledByY : WebViewPositionY()
            object WebViewHasDefaultPositionByY : WebViewPositionY()
        }
    }
}
