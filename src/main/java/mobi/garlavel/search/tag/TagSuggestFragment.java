package mobi.garlavel.search.tag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.garlavel.orm.RecentTagHelper;
import mobi.garlavel.orm.model.RecentTag;
import mobi.garlavel.orm.model.SearchItem;
import androidx.fragment.app.Fragment;

import mobi.garlavel.search.SearchAdapterFragment;

/**
 * The tags that begin with what the user types (updateSearchParams), from the tags entered before;
 * a tap hands the tag to the host's SearchHandler (the tags editor) or to the search that holds the
 * page (its tags tab).
 */
public class TagSuggestFragment extends Fragment {
    private final RecentTagHelper recentTagHelper = new RecentTagHelper();
    private final List<String> suggestions = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, suggestions);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onSuggestionClick(suggestions.get(position)));
        return list;
    }

    @Override
    public void onDestroyView() {
        adapter = null;
        super.onDestroyView();
    }

    public void updateSearchParams(String query) {
        String prefix = query.toLowerCase(Locale.ROOT);
        suggestions.clear();
        for (RecentTag recentTag : recentTagHelper.getAll()) {
            String tag = recentTag.getTag();
            if (tag != null && tag.toLowerCase(Locale.ROOT).startsWith(prefix) && !suggestions.contains(tag)) {
                suggestions.add(tag);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onSuggestionClick(String tag) {
        SearchItem item = new SearchItem(2, tag, System.currentTimeMillis());
        if (getActivity() instanceof SearchAdapterFragment.SearchHandler) {
            ((SearchAdapterFragment.SearchHandler) getActivity()).onSearchItemClick(item);
        } else if (getParentFragment() instanceof SearchAdapterFragment.SearchItemListener) {
            ((SearchAdapterFragment.SearchItemListener) getParentFragment()).onSearchItemClicked(item);
        }
    }
}
