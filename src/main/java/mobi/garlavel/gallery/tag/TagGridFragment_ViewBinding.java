/*
 * Fills a TagGridFragment's column count and empty-result text from resources after the
 * refreshable-feed binding runs. These are plain values rather than views, so no unbind override
 * is declared here.
 */
package mobi.garlavel.gallery.tag;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import mobi.garlavel.R;
import mobi.garlavel.gallery.RefreshableFeedFragment_ViewBinding;

public class TagGridFragment_ViewBinding extends RefreshableFeedFragment_ViewBinding {
    public TagGridFragment_ViewBinding(TagGridFragment target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();

        target.columnCount = res.getInteger(R.integer.grid_columns);
        target.tagsEmptyString = res.getString(R.string.search_tags_not_found);
    }
}
