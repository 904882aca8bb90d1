/*
 * Holds the four views of a screen made of a collapsing toolbar, a title, a description and a
 * list. The matching binding class writes them into the public fields, and the getters hand them
 * out. A lazily built cache maps view ids to views found inside the container view.
 */
package mobi.garlavel.gallery.items.elements.preferences;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.HashMap;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import mobi.garlavel.R;

public final class AppPreferencesViewHolder extends BaseViewHolder {
    @BindView(R.id.headeredListCollapsingToolbar)
    public CollapsingToolbarLayout headeredListCollapsingToolbar;

    @BindView(R.id.headeredList)
    public RecyclerView headeredList;
    @BindView(R.id.headeredListTitle)
    public TextView headeredListTitle;
    @BindView(R.id.headeredListDescription)
    public TextView headeredListDescription;
    /**
     * Created on the first lookup and maps boxed view ids to the views found for them.
     */
    private HashMap _$_findViewCache;

    public AppPreferencesViewHolder(View view) {
        super(view);
    }

    public final RecyclerView getHeaderedList() {
        return this.headeredList;
    }

    public final CollapsingToolbarLayout getHeaderedListCollapsingToolbar() {
        return this.headeredListCollapsingToolbar;
    }

    public final TextView getHeaderedListDescription() {
        return this.headeredListDescription;
    }

    public final TextView getHeaderedListTitle() {
        return this.headeredListTitle;
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Lazy creation means a holder that never looks up a view never allocates a map.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View cachedView = (View)this._$_findViewCache.get(id);
        View view;
        if (cachedView == null) {
            view = this.getContainerView();
            // Without a container view the lookup returns null and caches nothing.
            if (view == null) {
                view = null;
            } else {
                view = view.findViewById(id);
                // A null result from findViewById is stored too, but get then yields null again,
                // so that id is searched anew on the next call.
                this._$_findViewCache.put(id, view);
            }
        } else {
            view = cachedView;
        }

        return view;
    }
}
