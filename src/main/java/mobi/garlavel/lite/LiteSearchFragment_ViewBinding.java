/*
 * Binds the search fragment's toolbar, toolbar layout, search view and recent-search list from its
 * root view, and sends clicks on the list's rows to the fragment; unbind clears those fields
 * again.
 */
package mobi.garlavel.lite;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.SearchViewEx;
import mobi.garlavel.view.toolbar.SlidingToolbar;

public class LiteSearchFragment_ViewBinding<T extends LiteSearchFragment> implements Unbinder {

    private T target;

    /**
     * Each lookup here fails at once if the layout lacks the id or the view has another type, so
     * the fragment's fields are all set when the constructor returns.
     */
    public LiteSearchFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.toolbar = (SlidingToolbar) Utils.castView((View) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", SlidingToolbar.class);
        target.toolbarLayout = (View) Utils.findRequiredView(source, R.id.toolbarLayout, "field 'toolbarLayout'");
        target.searchView = (SearchViewEx) Utils.castView((View) Utils.findRequiredView(source, R.id.searchView, "field 'searchView'"), R.id.searchView, "field 'searchView'", SearchViewEx.class);
        // This one view fills recentSearchList and also takes the row click listener, which passes
        // only the row's position on.
        View view = (View) Utils.findRequiredView(source, R.id.recentSearchList, "field 'recentSearchList' and method 'onHistoryItemClick'");
        target.recentSearchList = (ListView) Utils.castView(view, R.id.recentSearchList, "field 'recentSearchList'", ListView.class);
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                target.onHistoryItemClick(position);
            }
        });
    }

    @Override
    public void unbind() {
        // Once the binding drops its target, calling unbind a second time throws
        // NullPointerException.
        T target = this.target;
        this.target = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.searchView = null;
        target.recentSearchList = null;
    }
}
