package mobi.garlavel.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.orm.model.SearchItem;

/** A row of the recent searches and the search it shows (the row's tag). */
public class SearchItemHolder {

    private final TextView text;
    @Nullable
    private SearchItem item;

    SearchItemHolder(View view) {
        text = view.findViewById(R.id.recentSearchQuery);
        view.setTag(this);
    }

    void bind(SearchItem item) {
        this.item = item;
        text.setText(item.type == 2 ? "#" + item.query : item.query);
    }

    @Nullable
    public SearchItem getItem() {
        return item;
    }
}
