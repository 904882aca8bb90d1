/*
 * Counterpart to FeedbackSentObserver: each rating change goes to the button controller's
 * updateViews together with the sent flag read at that moment from the view model.
 */
package mobi.garlavel.gallery.items.elements.nps;

import androidx.lifecycle.Observer;

/** A new rating updates the send button. */
final class RatingObserver implements Observer<Float> {
    private final NetPromoterScoreButtonController controller;

    RatingObserver(NetPromoterScoreButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Float rating) {
        controller.updateViews(rating, NetPromoterScoreButtonController.getViewModel(controller).getFeedbackSent().getValue());
    }
}
