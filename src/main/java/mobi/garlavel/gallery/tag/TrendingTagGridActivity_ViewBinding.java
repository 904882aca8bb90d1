/*
 * Looks up the tab widget, view pager and toolbar of TrendingTagGridActivity by id, with type
 * checks, and stores them into its fields. unbind nulls them, and a second unbind throws because
 * the target reference is cleared first.
 */
package mobi.garlavel.gallery.tag;

import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.FragmentTabWidget;

public class TrendingTagGridActivity_ViewBinding implements Unbinder {
    private TrendingTagGridActivity target;

    public TrendingTagGridActivity_ViewBinding(TrendingTagGridActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, so the layout
        // must provide all three.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tag_tab_tablayout, "field 'tabLayout'", FragmentTabWidget.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.tag_tab_viewpager, "field 'viewPager'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        TrendingTagGridActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.toolbar = null;
    }
}
