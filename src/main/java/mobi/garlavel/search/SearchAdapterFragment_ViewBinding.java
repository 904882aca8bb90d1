package mobi.garlavel.search;

import android.view.View;

import androidx.annotation.UiThread;

import mobi.garlavel.common.CommonFeedAdapterComponent_ViewBinding;

/**
 * The binding of a search page: its list's progress and error texts, as the base binds them; the
 * pages' bindings add their own texts.
 */
public class SearchAdapterFragment_ViewBinding extends CommonFeedAdapterComponent_ViewBinding {
    @UiThread
    public SearchAdapterFragment_ViewBinding(SearchAdapterFragment target, View source) {
        super(target, source);
    }
}
