/*
 * Forwards each rating the star bar reports to the view model reached through the stars
 * controller's view holder, without filtering or rounding the value.
 */
package mobi.garlavel.gallery.items.elements.nps;

import co.milavia.bricks.views.PadRatingBar;

/** The stars' rating goes to the view model. */
final class StarsRatingChangedListener implements PadRatingBar.OnRatingChangedListener {
    private final NetPromoterScoreStarsController.ViewHolder holder;

    StarsRatingChangedListener(NetPromoterScoreStarsController.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRatingChanged(float newRating) {
        // The view model is looked up on every change rather than kept, so the listener writes to
        // whatever view model the holder has at that moment.
        NetPromoterScoreStarsController.ViewHolder.getViewModel(holder).setRating(newRating);
    }
}
