/*
 * Binds the send-feedback button of the button controller's view holder to a view found in the
 * source view. Unbind clears that reference so the holder no longer points at the view.
 */
package mobi.garlavel.gallery.items.elements.nps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class NetPromoterScoreButtonController$ViewHolder_ViewBinding implements Unbinder {
    private NetPromoterScoreButtonController.ViewHolder holder;

    public NetPromoterScoreButtonController$ViewHolder_ViewBinding(NetPromoterScoreButtonController.ViewHolder holder, View source) {
        this.holder = holder;
        // findRequiredView fails with an error naming the field when the layout has no view with
        // this id, so a missing button shows up at bind time.
        holder.sendFeedbackButton = Utils.findRequiredView(source, R.id.send_feedback_button, "field 'sendFeedbackButton'");
    }

    @Override
    public void unbind() {
        NetPromoterScoreButtonController.ViewHolder holder = this.holder;
        if(holder == null) {
            // A second unbind throws instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.sendFeedbackButton = null;
        }
    }
}
