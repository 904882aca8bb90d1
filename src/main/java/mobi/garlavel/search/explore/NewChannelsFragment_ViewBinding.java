/*
 * Adds the new-channels grid's spacing in pixels and its column count, both read from resources,
 * to the base explore binding for NewChannelsFragment.
 */
package mobi.garlavel.search.explore;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import mobi.garlavel.R;

public class NewChannelsFragment_ViewBinding extends ExploreFragment_ViewBinding {
    public NewChannelsFragment_ViewBinding(NewChannelsFragment target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.columnMargin = res.getDimensionPixelSize(R.dimen.new_channel_spacing);
        target.columnsNumber = res.getInteger(R.integer.new_channel_column_count);
    }
}
