package mobi.garlavel.gallery.items.elements.common;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

/** An element's page with a title, a description and a list under them. */
public final class HeaderListViewHolder extends BaseViewHolder {
    public CoordinatorLayout headeredCoordinator;
    public RecyclerView headeredList;
    public TextView title;
    public TextView description;

    public HeaderListViewHolder(View view) {
        super(view);
    }
}
