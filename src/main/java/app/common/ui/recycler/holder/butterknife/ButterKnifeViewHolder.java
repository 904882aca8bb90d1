package app.common.ui.recycler.holder.butterknife;

import android.view.View;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

/**
 * A list item's holder whose ButterKnife fields are bound to the item view (unbind() releases
 * them); findViewCached looks a view up in the item view.
 */
public class ButterKnifeViewHolder extends BaseViewHolder {

    public ButterKnifeViewHolder(View view) {
        super(view);
    }

    public View findViewCached(int id) {
        return findViewById(id);
    }
}
