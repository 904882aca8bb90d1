/*
 * Links SearchFragment's view fields to views in the inflated layout and releases them again. The
 * base toolbar binding attaches its views first, then three views are looked up by id. unbind()
 * clears those three fields before handing off to the base unbind.
 */
package mobi.garlavel.search;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.FragmentTabWidget;

public class SearchFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    private SearchFragment target;

    @UiThread
    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type; the quoted field name appears only in that error message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", FragmentTabWidget.class);
        target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.recentSearchList, "field 'recentSearchList'", ListView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_subscribe_wizard, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A second call to unbind() fails here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.recentSearchList = null;
        target.viewPager = null;

        super.unbind();
    }
}
