/*
 * Binds NewUserListActivity's toolbar field and later clears it. The constructor looks the view up
 * by id and type, and unbind nulls both the toolbar and the activity reference.
 */
package mobi.garlavel.userlists;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class NewUserListActivity_ViewBinding implements Unbinder {
    private NewUserListActivity activity;

    public NewUserListActivity_ViewBinding(NewUserListActivity activity, View view) {
        this.activity = activity;
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        NewUserListActivity activity = this.activity;
        // A second unbind finds the reference already null and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.toolbar = null;
    }
}
