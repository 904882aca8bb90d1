package mobi.garlavel.search;

import mobi.garlavel.realm.model.SearchItem;

/** The page around the search results: it hears the query searched and the result picked. */
public interface SearchListener {

    void onSearchQuery(String query);

    void addRecentSearch(SearchItem realmItem);
}
