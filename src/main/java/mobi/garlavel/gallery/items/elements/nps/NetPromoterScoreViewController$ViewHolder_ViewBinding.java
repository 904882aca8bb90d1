/*
 * Binds the two constraint-layout groups named for before and after rating to the view
 * controller's holder, and clears both on unbind.
 */
package mobi.garlavel.gallery.items.elements.nps;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class NetPromoterScoreViewController$ViewHolder_ViewBinding implements Unbinder {
    private NetPromoterScoreViewController.ViewHolder holder;

    public NetPromoterScoreViewController$ViewHolder_ViewBinding(NetPromoterScoreViewController.ViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup requires the view and checks that it is a Group. The first one that fails
        // stops binding with an error naming its field.
        holder.afterRateGroup = Utils.findRequiredViewAsType(source, R.id.after_rate_group, "field \'afterRateGroup\'", Group.class);
        holder.beforeRateGroup = Utils.findRequiredViewAsType(source, R.id.before_rate_group, "field \'beforeRateGroup\'", Group.class);
    }

    @Override
    public void unbind() {
        NetPromoterScoreViewController.ViewHolder holder = this.holder;
        if(holder == null) {
            // A second unbind throws instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.afterRateGroup = null;
            holder.beforeRateGroup = null;
        }
    }
}
