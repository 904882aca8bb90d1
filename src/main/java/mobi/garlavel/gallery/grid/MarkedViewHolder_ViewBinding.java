/*
 * Wires the four marker icon views of a MarkedViewHolder from its item view, on top of the
 * bindings the parent ViewHolder binding sets up. It clears them again on unbind before handing
 * off to the parent's unbind.
 */
package mobi.garlavel.gallery.grid;

import android.view.View;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MarkedViewHolder_ViewBinding extends ViewHolder_ViewBinding {
    private MarkedViewHolder target;

    public MarkedViewHolder_ViewBinding(MarkedViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredView throws when an id is absent, so the layout must contain all four icon
        // ids.
        target.videoIcon = Utils.findRequiredView(source, R.id.video_icon, "field 'videoIcon'");
        target.gifIcon = Utils.findRequiredView(source, R.id.gif_icon, "field 'gifIcon'");
        target.featuredIcon = Utils.findRequiredView(source, R.id.featured_icon, "field 'featuredIcon'");
        target.republishedIcon = Utils.findRequiredView(source, R.id.republished_icon, "field 'republishedIcon'");
    }

    @Override
    public void unbind() {
        MarkedViewHolder target = this.target;
        // A second unbind fails here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoIcon = null;
        target.gifIcon = null;
        target.featuredIcon = null;
        target.republishedIcon = null;

        super.unbind();
    }
}
