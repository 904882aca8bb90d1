/*
 * Adds the channel grid's spacing in pixels and its column count, both read from resources, to the
 * base explore binding for ChannelFragment.
 */
package mobi.garlavel.search.explore;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import mobi.garlavel.R;

public class ChannelFragment_ViewBinding extends ExploreFragment_ViewBinding {
    public ChannelFragment_ViewBinding(ChannelFragment target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.spacing = res.getDimensionPixelSize(R.dimen.channel_spacing);
        target.columnCount = res.getInteger(R.integer.preview_column_count);
    }
}
