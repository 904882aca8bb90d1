/*
 * Binds the email verification holder's views and clicks. The constructor looks up each required
 * view in the source, assigns the holder's fields, and wires the verify view and both change-email
 * views to the holder's handlers through debouncing listeners. unbind clears those listeners and
 * references once; a second call throws.
 */
package mobi.garlavel.gallery.items.elements.verification.email;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

/**
 * The binding of the email verification element's holder (its ButterKnife fields and clicks).
 */
public final class ElementsEmailVerificationViewController$ViewHolder_ViewBinding implements Unbinder {

    private ElementsEmailVerificationViewController.ViewHolder target;
    private View changeEmailView;
    private View changeEmailStrokeView;
    private View verifyView;

    public ElementsEmailVerificationViewController$ViewHolder_ViewBinding(
            final ElementsEmailVerificationViewController.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the source, and the quoted text names the
        // field and method in that error.
        target.description = Utils.findRequiredViewAsType(source, R.id.confirmEmailDescription, "field 'description'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.confirmEmailTitle, "field 'title'", TextView.class);
        verifyView = Utils.findRequiredView(source, R.id.confirmEmailVerifyButton, "field 'verifyButton' and method 'onVerify'");
        target.verifyButton = verifyView;
        // The change-email button and its stroke variant both call onChangeEmail, so either view
        // starts the same action.
        changeEmailView = Utils.findRequiredView(source, R.id.confirmEmailChangeEmail, "field 'changeEmailButton' and method 'onChangeEmail'");
        target.changeEmailButton = changeEmailView;
        changeEmailStrokeView = Utils.findRequiredView(source, R.id.confirmEmailChangeEmailStroke, "field 'changeEmailButtonStroke' and method 'onChangeEmail'");
        target.changeEmailButtonStroke = changeEmailStrokeView;
        verifyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVerify();
            }
        });
        // One listener instance is shared by both change-email views.
        DebouncingOnClickListener changeEmail = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeEmail();
            }
        };
        changeEmailView.setOnClickListener(changeEmail);
        changeEmailStrokeView.setOnClickListener(changeEmail);
    }

    @Override
    public void unbind() {
        ElementsEmailVerificationViewController.ViewHolder target = this.target;
        // After the first call the target is null, which makes a second unbind throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Listeners come off before the views are dropped, so the views no longer call into the
        // holder.
        verifyView.setOnClickListener(null);
        changeEmailView.setOnClickListener(null);
        changeEmailStrokeView.setOnClickListener(null);
        verifyView = null;
        changeEmailView = null;
        changeEmailStrokeView = null;
    }
}
