/*
 * Observes the feedback-sent flag and calls the button controller's updateViews with it and the
 * rating read at that moment from the view model, pairing both inputs on each change.
 */
package mobi.garlavel.gallery.items.elements.nps;

import androidx.lifecycle.Observer;

/** Once the feedback is sent the send button hides. */
final class FeedbackSentObserver implements Observer<Boolean> {
    private final NetPromoterScoreButtonController controller;

    FeedbackSentObserver(NetPromoterScoreButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Boolean sent) {
        controller.updateViews(NetPromoterScoreButtonController.getViewModel(controller).getRating().getValue(), sent);
    }
}
