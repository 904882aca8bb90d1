package mobi.garlavel.search.explore;

import android.view.View;

import androidx.annotation.UiThread;

import mobi.garlavel.common.CommonFeedAdapterComponent_ViewBinding;

/** The explore list's binding: its progress and error texts, as the base binds them; its pages add their own. */
public class ExploreFragment_ViewBinding extends CommonFeedAdapterComponent_ViewBinding {
    @UiThread
    public ExploreFragment_ViewBinding(ExploreFragment target, View source) {
        super(target, source);
    }
}
