/*
 * Binds the repub icon of a ThumbViewHolder after the parent binding runs, and nulls it on unbind.
 */
package mobi.garlavel.gallery.grid;

import android.view.View;

import mobi.garlavel.R;

public class ThumbViewHolder_ViewBinding extends ViewHolder_ViewBinding {
    private ThumbViewHolder target;

    public ThumbViewHolder_ViewBinding(ThumbViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // A plain findViewById, unlike the required lookups, leaves repubView null when the layout
        // lacks this id instead of throwing.
        target.repubView = source.findViewById(R.id.repub_icon);
    }

    @Override
    public void unbind() {
        ThumbViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.repubView = null;

        super.unbind();
    }
}
