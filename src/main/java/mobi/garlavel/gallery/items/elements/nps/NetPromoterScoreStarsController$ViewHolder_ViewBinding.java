/*
 * Binds the rating bar of the stars controller's view holder to the view with the rate-stars id,
 * checks its type, and clears the reference on unbind.
 */
package mobi.garlavel.gallery.items.elements.nps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.views.PadRatingBar;

import mobi.garlavel.R;

public final class NetPromoterScoreStarsController$ViewHolder_ViewBinding implements Unbinder {
  private NetPromoterScoreStarsController.ViewHolder holder;

  public NetPromoterScoreStarsController$ViewHolder_ViewBinding(NetPromoterScoreStarsController.ViewHolder holder, View source) {
    this.holder = holder;
    // findRequiredViewAsType requires the view and casts it to PadRatingBar. If either step fails,
    // it reports an error naming the field.
    holder.ratingStars = Utils.findRequiredViewAsType(source, R.id.rate_stars, "field 'ratingStars'", PadRatingBar.class);
  }

  @Override
  public void unbind() {
    NetPromoterScoreStarsController.ViewHolder holder = this.holder;
    if(holder == null) {
      // A second unbind throws instead of passing silently.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      holder.ratingStars = null;
    }
  }
}
