/*
 * Binds an AuthActivityMain to the views under a source view. It assigns two view fields and
 * attaches a debouncing click listener to five views, each forwarding to one of the activity's
 * handlers. It keeps its own reference to each clicked view so that unbind can later remove the
 * listener. The constructor does all the binding, and unbind can run only once per instance
 * because a second call throws IllegalStateException. AuthActivity_ViewBinding extends this class
 * to add one more view.
 */
package mobi.garlavel.social.auth;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class AuthActivityMain_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value means the bindings are already
     * cleared.
     */
    private AuthActivityMain target;

    /**
     * These five references exist only so unbind can detach the listeners set on them.
     */
    private View facebookView;
    private View twitterView;
    private View signUpMailView;
    private View closeEntryBottomView;
    private View closeEntryImageView;

    public AuthActivityMain_ViewBinding(final AuthActivityMain target, View source) {
        this.target = target;

        View view;
        target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        // findRequiredView fails if the id is not in the layout, and the description string names
        // the bound member in that failure's message.
        view = Utils.findRequiredView(source, R.id.facebook, "method 'onFacebookClick'");
        facebookView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a fast double tap reaches onFacebookClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacebookClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.twitter, "method 'onTwitterClick'");
        twitterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTwitterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_up_mail, "method 'onSignUpClick'");
        signUpMailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSignUpClick(v);
            }
        });
        // Unlike the three handlers above, the two cancel handlers take no argument, so the
        // clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.closeEntryBottom, "method 'onCancelEntryLayoutClick'");
        closeEntryBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelEntryLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.closeEntryImage, "method 'onCancelEntryImageClick'");
        closeEntryImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelEntryImageClick();
            }
        });
    }

    @Override
    public void unbind() {
        AuthActivityMain target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any field is touched, so a repeated call fails at the check
        // above instead of clearing things twice.
        this.target = null;

        // Nulling the activity's fields drops its references to the views once the bindings are
        // cleared.
        target.rootView = null;
        target.coordinator = null;

        facebookView.setOnClickListener(null);
        facebookView = null;
        twitterView.setOnClickListener(null);
        twitterView = null;
        signUpMailView.setOnClickListener(null);
        signUpMailView = null;
        closeEntryBottomView.setOnClickListener(null);
        closeEntryBottomView = null;
        closeEntryImageView.setOnClickListener(null);
        closeEntryImageView = null;
    }
}
