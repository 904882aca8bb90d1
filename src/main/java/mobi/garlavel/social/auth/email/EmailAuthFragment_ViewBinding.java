/*
 * Fills EmailAuthFragment's three view fields by id from the source view and clears them on
 * unbind. findRequiredViewAsType fails with a message naming the field when a view is missing or
 * has the wrong type.
 */
package mobi.garlavel.social.auth.email;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.FragmentTabWidget;

public final class EmailAuthFragment_ViewBinding implements Unbinder {
    private EmailAuthFragment target;

    public EmailAuthFragment_ViewBinding(EmailAuthFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", FragmentTabWidget.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.actionView = Utils.findRequiredViewAsType(source, R.id.action_view, "field 'actionView'", TextView.class);
    }

    @Override
    public void unbind() {
        EmailAuthFragment target = this.target;
        // Clearing target first makes unbind one-shot: a second call throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.actionView = null;
    }
}
