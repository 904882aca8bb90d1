package mobi.garlavel.search;

import androidx.fragment.app.Fragment;

import mobi.garlavel.orm.model.SearchItem;

/** A search's list of results of type D, loaded as T. */
public abstract class SearchAdapterFragment<D, T> extends Fragment {

    /** The screen that hosts the search and takes the chosen result. */
    public interface SearchHandler {
        void onSearchItemClick(SearchItem item);
    }
}
