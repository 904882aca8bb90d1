package mobi.garlavel.lite;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import mobi.garlavel.R;
import mobi.garlavel.view.SearchViewEx;
import mobi.garlavel.view.toolbar.SlidingToolbar;

public class LiteSearchFragment$$ViewInjector<T extends LiteSearchFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = (SlidingToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbarLayout = (View) finder.findRequiredView(source, R.id.toolbarLayout, "field 'toolbarLayout'");
        target.searchView = (SearchViewEx) finder.castView((View) finder.findRequiredView(source, R.id.searchView, "field 'searchView'"), R.id.searchView, "field 'searchView'");
        // One lookup serves both the field and the click binding. findRequiredView throws if the
        // layout lacks the id.
        View view = (View) finder.findRequiredView(source, R.id.recentSearchList, "field 'recentSearchList' and method 'onHistoryItemClick'");
        target.recentSearchList = (ListView) finder.castView(view, R.id.recentSearchList, "field 'recentSearchList'");
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                // Only the position is forwarded; the handler reads the item from the adapter.
                target.onHistoryItemClick(position);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Called from onDestroyView; every view field becomes null afterwards.
        target.toolbar = null;
        target.toolbarLayout = null;
        target.searchView = null;
        target.recentSearchList = null;
    }
}
