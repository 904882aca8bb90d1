/*
 * Observes the feedback-sent flag and toggles the two groups on the holder so that exactly one of
 * them is visible.
 */
package mobi.garlavel.gallery.items.elements.nps;

import androidx.lifecycle.Observer;

import co.milavia.bricks.extras.utils.ViewVisibility;

/** Shows the rating group until the feedback is sent, then the thanks group. */
final class RateGroupsObserver implements Observer<Boolean> {
    private final NetPromoterScoreViewController.ViewHolder holder;

    RateGroupsObserver(NetPromoterScoreViewController.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Boolean sent) {
        // Boolean.TRUE.equals turns a null value into false, so a missing flag shows the rating
        // group.
        boolean isSent = Boolean.TRUE.equals(sent);
        ViewVisibility.setVisible(!isSent, holder.getBeforeRateGroup());
        ViewVisibility.setVisible(isSent, holder.getAfterRateGroup());
    }
}
