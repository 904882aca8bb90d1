/*
 * Binds the optional text view of a trending-tag tab item and clears it on unbind. tabText stays
 * null when the tab layout has no such id.
 */
package mobi.garlavel.gallery.tag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class TrendingTagGridActivity$TagGridTabItem_ViewBinding implements Unbinder {
    private TrendingTagGridActivity.TagGridTabItem target;

    public TrendingTagGridActivity$TagGridTabItem_ViewBinding(TrendingTagGridActivity.TagGridTabItem target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null rather than throwing, which is why bindText checks
        // tabText for null.
        target.tabText = Utils.findOptionalViewAsType(source, R.id.tab_text, "field 'tabText'", TextView.class);
    }

    @Override
    public void unbind() {
        TrendingTagGridActivity.TagGridTabItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabText = null;
    }
}
