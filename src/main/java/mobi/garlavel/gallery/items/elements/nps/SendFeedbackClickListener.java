/*
 * Handles a click on the send button. It reads the current rating and feedback text from the
 * controller's view model, reports an event to the inner events tracker and hides the keyboard. It
 * then passes both values to the score sender and marks the feedback as sent.
 */
package mobi.garlavel.gallery.items.elements.nps;

import android.view.View;

/** The send button: the score and the typed feedback go to the backend, the keyboard closes. */
final class SendFeedbackClickListener implements View.OnClickListener {
    private final NetPromoterScoreButtonController controller;

    SendFeedbackClickListener(NetPromoterScoreButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        NetPromoterScoreViewModel viewModel = NetPromoterScoreButtonController.getViewModel(controller);
        Float rating = viewModel.getRating().getValue();
        NetPromoterScoreButtonController.getInnerEventsTracker(controller).trackAppScoreViewed();
        NetPromoterScoreButtonController.getKeyboardController(controller).hideKeyboard(view);
        // A rating LiveData with no value yet returns null, so 0f is sent in its place; the
        // feedback text is passed on as it is and may be null.
        NetPromoterScoreButtonController.getNetPromoterScoreSender(controller)
                .send(rating == null ? 0f : rating, viewModel.getFeedbackText().getValue());
        // Set only after send returns, so if send throws, the view model is not marked as sent.
        viewModel.setFeedbackSent(true);
    }
}
