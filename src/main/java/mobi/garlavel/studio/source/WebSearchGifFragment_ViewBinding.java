/*
 * Extends the parent binding, which fills notFoundString, by also reading the grid_columns integer
 * resource into the fragment's columnCount field.
 */
package mobi.garlavel.studio.source;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import mobi.garlavel.R;

public class WebSearchGifFragment_ViewBinding extends WebSearchFragment_ViewBinding {

    public WebSearchGifFragment_ViewBinding(WebSearchGifFragment target, View source) {
        super(target, source);
        Context context = source.getContext();
        Resources res = context.getResources();

        target.columnCount = res.getInteger(R.integer.grid_columns);
    }
}
