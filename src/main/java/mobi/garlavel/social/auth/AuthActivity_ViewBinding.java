/*
 * Extends the base binding for AuthActivity with a Google button, stored as the googleAuth field
 * and wired to onGoogleClick. The super constructor binds the shared views first. unbind clears
 * this class's binding and then calls the parent's unbind.
 */
package mobi.garlavel.social.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class AuthActivity_ViewBinding extends AuthActivityMain_ViewBinding {
    /**
     * This is kept apart from the parent's private target so it can reach AuthActivity members,
     * and each class nulls its own copy on unbind.
     */
    private AuthActivity target;

    private View googleView;

    public AuthActivity_ViewBinding(final AuthActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.google, "field 'googleAuth' and method 'onGoogleClick'");
        target.googleAuth = view;
        googleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoogleClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AuthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.googleAuth = null;

        googleView.setOnClickListener(null);
        googleView = null;

        // This runs last, and the parent then clears the shared views using its own null check.
        super.unbind();
    }
}
