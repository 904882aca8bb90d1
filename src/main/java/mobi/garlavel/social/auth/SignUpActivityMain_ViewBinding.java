/*
 * Binds SignUpActivityMain's coordinator, toolbar and action view, and wires the action view to
 * onContinueClick through a debouncing click listener. unbind clears those fields and the
 * listener, and a second call throws IllegalStateException.
 */
package mobi.garlavel.social.auth;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SignUpActivityMain_ViewBinding implements Unbinder {
    private SignUpActivityMain target;

    private View actionViewClick;

    public SignUpActivityMain_ViewBinding(final SignUpActivityMain target, View source) {
        this.target = target;

        View view;
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // A single lookup serves both the field and the click handler, and castView fails if the
        // view is not a TextView.
        view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onContinueClick'");
        target.actionView = Utils.castView(view, R.id.action_view, "field 'actionView'", TextView.class);
        // This is kept separately so unbind can remove the listener even after the activity's
        // actionView field is nulled.
        actionViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClick();
            }
        });
    }

    @Override
    public void unbind() {
        SignUpActivityMain target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinator = null;
        target.toolbar = null;
        // Clearing the activity's fields first means they are null as soon as unbinding starts.
        target.actionView = null;

        actionViewClick.setOnClickListener(null);
        actionViewClick = null;
    }
}
