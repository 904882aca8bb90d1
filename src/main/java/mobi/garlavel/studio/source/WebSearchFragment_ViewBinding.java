/*
 * Completes the ButterKnife binding for the web search fragment. After the parent binding runs,
 * the empty-results text is read from resources into notFoundString, which onViewCreated later
 * passes to setEmptyText.
 */
package mobi.garlavel.studio.source;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import mobi.garlavel.R;
import mobi.garlavel.gallery.AbstractContentFragment_ViewBinding;

public class WebSearchFragment_ViewBinding extends AbstractContentFragment_ViewBinding {

    public WebSearchFragment_ViewBinding(WebSearchFragment target, View source) {
        super(target, source);
        Context context = source.getContext();
        Resources res = context.getResources();

        target.notFoundString = res.getString(R.string.studio_source_websearch_empty);
    }
}
