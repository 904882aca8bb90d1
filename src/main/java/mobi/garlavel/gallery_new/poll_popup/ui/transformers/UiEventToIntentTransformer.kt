/*
 * Maps each view event one to one onto a store intent. The when is exhaustive, so every new
 * UiEvent needs a branch here.
 */
package mobi.garlavel.gallery_new.poll_popup.ui.transformers

import javax.inject.Inject
import mobi.garlavel.gallery_new.poll_popup.store.PollPopupStore.Intent
import mobi.garlavel.gallery_new.poll_popup.ui.view.PollPopupView.UiEvent

/** The store's intent of each event of the poll popup's view. */
class UiEventToIntentTransformer @Inject constructor() : (UiEvent) -> Intent? {

    /**
     * Scroll offsets are passed on unchanged; the store decides what a zero or positive value
     * means.
     */
    override fun invoke(event: UiEvent): Intent? = when (event) {
        UiEvent.PageStarted -> Intent.OnPageStarted
        is UiEvent.PageFinished -> Intent.OnPageLoaded(event.isSuccess)
        UiEvent.RetryClicked -> Intent.Retry
        UiEvent.CloseClicked -> Intent.Close
        is UiEvent.WebViewScrolled -> Intent.OnWebViewScrolled(event.scrollY)
    }
}
