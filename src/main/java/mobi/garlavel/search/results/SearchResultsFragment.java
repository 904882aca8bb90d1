/*
 * Shows the current query as a single tappable tag row and passes it on to the parent fragment
 * when that fragment is a SearchListener. updateQuery stores the query, redraws the row and
 * reports every non-empty query through onSearchQuery. A tap on the row saves the query, stamped
 * with the current time, as a recent search. The query outlives the view, so onCreateView shows
 * whatever updateQuery set before the view existed.
 */
package mobi.garlavel.search.results;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import mobi.garlavel.R;
import mobi.garlavel.realm.model.SearchItem;
import mobi.garlavel.search.SearchListener;

/**
 * The results of the search page's query: the tag of that name. Picking it hands the search to
 * the page around (a SearchListener) to keep as a recent search.
 */
public class SearchResultsFragment extends Fragment {

    private String query;

    private TextView tagView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.search_results, container, false);
        tagView = rootView.findViewById(R.id.searchResultTag);
        tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onTagClick();
            }
        });
        // Shows a query that was set before the view was created.
        showQuery();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that showQuery, called while no view exists, returns early instead of
        // touching a detached view.
        tagView = null;
        super.onDestroyView();
    }

    /** A null or empty query clears the results. */
    public void updateQuery(final String query) {
        this.query = query;
        showQuery();
        final SearchListener listener = getSearchListener();
        // The row is still drawn when no listener is found; only the report is skipped, and so is
        // an empty query.
        if (listener != null && !TextUtils.isEmpty(query)) {
            listener.onSearchQuery(query);
        }
    }

    private void showQuery() {
        if (tagView == null) {
            return;
        }
        if (TextUtils.isEmpty(query)) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setText(getString(R.string.search_result_tag, query));
            tagView.setVisibility(View.VISIBLE);
        }
    }

    private void onTagClick() {
        final SearchListener listener = getSearchListener();
        // Without a listener or a query there is nothing to save, so the tap is ignored.
        if (listener == null || TextUtils.isEmpty(query)) {
            return;
        }
        final SearchItem item = new SearchItem();
        item.setQuery(query);
        item.setAccessTime(System.currentTimeMillis());
        listener.addRecentSearch(item);
    }

    private SearchListener getSearchListener() {
        final Fragment parent = getParentFragment();
        // Only a parent fragment counts; a host activity that is a SearchListener is not asked,
        // and a missing parent gives null.
        return parent instanceof SearchListener ? (SearchListener) parent : null;
    }
}
