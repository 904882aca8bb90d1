/*
 * Hosts a search screen made of a toolbar with a search view, a Realm-backed list of recent
 * searches and a child results fragment that receives each query. Text typed into the search view
 * flows through onQueryTextChange to setQuery and then to the results fragment, which is found by
 * its tag. The recent list is shown only while the text is empty. The query and the focus state
 * are saved and restored across recreation, and the focus is reapplied each time the page becomes
 * visible. The Realm opened with the view is closed when the view is destroyed.
 */
package mobi.garlavel.lite;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import io.realm.Realm;
import io.realm.RealmResults;

import mobi.garlavel.R;
import mobi.garlavel.analytics.AnalyticsTracker;
import mobi.garlavel.analytics.EventTracker;
import mobi.garlavel.BaseActivity;
import mobi.garlavel.host.ToolbarAdsHost;
import mobi.garlavel.fragment.FragmentPage;
import mobi.garlavel.realm.SearchItemRealm;
import mobi.garlavel.realm.model.SearchItem;
import mobi.garlavel.search.RecentSearchAdapter;
import mobi.garlavel.search.SearchListener;
import mobi.garlavel.search.results.SearchResultsFragment;
import mobi.garlavel.util.KeyboardHelper;
import mobi.garlavel.util.LifecycleCallback;
import mobi.garlavel.util.SearchTracker;
import mobi.garlavel.view.SearchViewEx;
import mobi.garlavel.view.toolbar.SlidingToolbar;
import mobi.garlavel.view.toolbar.ToolbarController;
import mobi.garlavel.view.toolbar.ToolbarListener;

public class LiteSearchFragment extends FragmentPage implements View.OnFocusChangeListener, SearchListener, LifecycleCallback, ToolbarListener {

    @BindView(R.id.toolbar)
    SlidingToolbar toolbar;

    @BindView(R.id.toolbarLayout)
    View toolbarLayout;

    @BindView(R.id.searchView)
    SearchViewEx searchView;

    @BindView(R.id.recentSearchList)
    ListView recentSearchList;

    private RecentSearchAdapter searchAdapter;

    private ToolbarController toolbarController;

    private Realm realm;

    /**
     * Whether the search view should hold focus. It is updated by onFocusChange, reapplied in
     * onVisibilityChanged, and true unless a saved state says otherwise.
     */
    private boolean focused;

    /**
     * The last query passed to the results fragment, or null after a reset. It is saved under
     * STATE_QUERY.
     */
    private String query;

    private KeyboardHelper keyboardHelper;

    private Unbinder unbinder;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // The results fragment is added only on first creation. After recreation the child
        // fragment manager restores it, so adding it again would create a second fragment under
        // the same tag.
        if (savedInstanceState == null) {
            AnalyticsTracker.trackScreen(getActivity(), "Search");
            EventTracker.trackEvent("Search");

            final SearchResultsFragment searchResults = new SearchResultsFragment();

            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.searchResults, searchResults, "SEARCH_RESULTS");
            transaction.commit();
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onVisibilityChanged calls onStart and onStop on this without a null check, so it must
        // exist before the page first becomes visible.
        keyboardHelper = new KeyboardHelper(getActivity(), null);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.lite_search, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        final BaseActivity activity = (BaseActivity) getActivity();
        activity.setSupportActionBar(toolbar);

        toolbarController = new ToolbarController(toolbarLayout, getResources().getInteger(android.R.integer.config_shortAnimTime));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String s) {
                updateRecentSearchVisibility(s);

                // Queries shorter than two characters reset the results
                if (s.length() < 2) {
                    clearSearchQuery();
                }

                // Two or more characters, for example "ab", are stored and forwarded, while "a"
                // only reaches the reset above. Each text change therefore triggers exactly one of
                // the two branches.
                if (s.length() > 1) {
                    setQuery(s);
                }

                return false;
            }
        });

        final SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        final SearchableInfo info = searchManager.getSearchableInfo(activity.getComponentName());
        searchView.setSearchableInfo(info);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint(getResources().getString(R.string.search_placeholder));
        // Shows a Done action instead of Search on the keyboard and turns off the fullscreen
        // extract editor in landscape.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        searchView.setInputType(EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Realm stays open for the life of the view and is closed in onDestroyView. Every
        // history read and write below goes through it.
        realm = SearchItemRealm.openRealm(getActivity());
        final RealmResults<SearchItem> results = SearchItemRealm.queryAll(realm);
        searchAdapter = new RecentSearchAdapter(getActivity(), results, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                clearRecentHistory();
            }
        });
        recentSearchList.setAdapter(searchAdapter);
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            query = savedInstanceState.getString("STATE_QUERY");
            // Focus defaults to true both on first start and when the saved bundle lacks the key.
            focused = savedInstanceState.getBoolean("STATE_FOCUS", true);
        } else {
            focused = true;
        }

        // A restored query goes straight to the results fragment and hides the recent list. An
        // empty or null query shows the list instead.
        if (!TextUtils.isEmpty(query)) {
            hideRecentSearches();

            applyQueryToResults(query);
        } else {
            showRecentSearches();
        }
    }

    @Override
    protected void onVisibilityChanged(final boolean visible) {
        super.onVisibilityChanged(visible);

        if (visible) {
            keyboardHelper.onStart(getView());

            // History is reloaded with a fresh query each time the page is shown.
            refreshRecentSearches();

            // The focus listener is attached only while the page is visible. Focus changes on a
            // hidden page therefore neither move the keyboard nor overwrite the saved focus flag.
            searchView.setOnQueryTextFocusChangeListener(this);

            if (focused) {
                searchView.requestFocus();
            } else {
                searchView.clearFocus();
            }
        } else {
            searchView.setOnQueryTextFocusChangeListener(null);
            keyboardHelper.onStop();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read in onViewStateRestored.
        outState.putString("STATE_QUERY", query);
        outState.putBoolean("STATE_FOCUS", focused);
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached from the list before the Realm closes, so the list no longer
        // reads Realm-backed results after the close.
        searchAdapter = null;

        recentSearchList.setAdapter(null);

        if (realm != null) {
            realm.close();
        }

        toolbarController.release();

        super.onDestroyView();

        // Views are unbound last, after every step above that still uses them.
        unbinder.unbind();
    }

    @Override
    public ToolbarController getToolbarController() {
        return toolbarController;
    }

    @Override
    public int getToolbarHeight() {
        // Resolves the theme's action bar size attribute and converts it to pixels for the current
        // display.
        final TypedValue tv = new TypedValue();
        getActivity().getTheme().resolveAttribute(R.attr.actionBarSize, tv, true);
        return (int) tv.getDimension(getResources().getDisplayMetrics());
    }

    protected void hideRecentSearches() {
        recentSearchList.setVisibility(View.GONE);
    }

    protected void showRecentSearches() {
        // The list becomes visible only when the adapter reports more than one row. With zero or
        // one row, its visibility is left unchanged.
        if (searchAdapter.getCount() > 1) {
            recentSearchList.setVisibility(View.VISIBLE);
        }
    }

    protected void updateRecentSearchVisibility(final String s) {
        if (TextUtils.isEmpty(s)) {
            showRecentSearches();
        } else {
            hideRecentSearches();
        }
    }

    protected void clearSearchQuery() {
        setQuery(null);
    }

    /**
     * Stores the query and forwards it to the results fragment. Passing null resets the results.
     */
    public void setQuery(final String query) {
        this.query = query;

        applyQueryToResults(query);
    }

    private void applyQueryToResults(String query) {
        // The fragment is looked up by the tag used in onCreate. If it is not found, the query is
        // only stored.
        final SearchResultsFragment searchResults = (SearchResultsFragment) getChildFragmentManager().findFragmentByTag("SEARCH_RESULTS");
        if (searchResults != null) {
            searchResults.updateQuery(query);
        }
    }

    final void clearRecentHistory() {
        // The list is hidden before the history is cleared, and nothing here shows it again. The
        // emptied list stays hidden until showRecentSearches runs.
        hideRecentSearches();
        SearchItemRealm.clearHistory(realm);
        refreshRecentSearches();
    }

    @OnItemClick(R.id.recentSearchList)
    protected void onHistoryItemClick(final int position) {
        final SearchItem realmItem = searchAdapter.getItem(position);
        if (realmItem != null) {
            // Realm writes must run inside a transaction. The new access time is committed before
            // the query is placed in the search view.
            realm.beginTransaction();
            realmItem.setAccessTime(System.currentTimeMillis());
            realm.commitTransaction();

            // Sets the text without submitting it. This fires onQueryTextChange, so the recent
            // list hides and a query of two or more characters reaches the results.
            searchView.setQuery(realmItem.getQuery(), false);

            SearchTracker.trackQuery(getActivity(), realmItem.getQuery());
            EventTracker.trackSection("search");
            EventTracker.trackType("tag");
        }
    }

    @Override
    public void onSearchQuery(final String query) {
    }

    @Override
    public void addRecentSearch(final SearchItem realmItem) {
        // The item is stored first, and then the adapter gets a fresh query so the new entry
        // appears.
        SearchItemRealm.addItem(realm, realmItem);
        refreshRecentSearches();

        SearchTracker.trackQuery(getActivity(), realmItem.getQuery());
        EventTracker.trackSection("search");
        EventTracker.trackType("tag");
    }

    private void refreshRecentSearches() {
        searchAdapter.updateRealmResults(SearchItemRealm.queryAll(realm));
    }

    private ToolbarAdsHost getToolbarHost() {
        // The host page must implement ToolbarAdsHost, or this cast throws.
        return (ToolbarAdsHost) getHostPage();
    }

    @Override
    public void onToolbarCollapsed() {
        getToolbarHost().setToolbarExpanded(false);
    }

    @Override
    public void onToolbarExpanded() {
        getToolbarHost().setToolbarExpanded(true);

        // searchView is null once the views are unbound. Clearing focus here reaches onFocusChange
        // while that listener is attached, which hides the keyboard.
        if (searchView != null) {
            searchView.clearFocus();
        }
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (hasFocus) {
            imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The focus is recorded so that onSaveInstanceState and the next onVisibilityChanged keep
        // the same state.
        focused = hasFocus;
    }
}
