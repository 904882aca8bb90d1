/*
 * Looks up the older form's views and stores them in the form's fields, and nulls the same fields
 * on unbind. Every lookup here is required, so a layout missing any of these ids throws during
 * construction. The coordinator and password row are kept as plain views, and the rest as typed
 * fields.
 */
package mobi.garlavel.social.auth.email;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

/**
 * Binds the views of the older sign-up form (its coordinator, the email and password fields with
 * their floating hints, the password's row); the form's binding extends it.
 */
public class EmailAuthFragmentMain_ViewBinding implements Unbinder {
    /**
     * The form being bound; it is set to null on unbind so a second unbind can be detected.
     */
    private EmailAuthFragmentMain target;

    @UiThread
    public EmailAuthFragmentMain_ViewBinding(EmailAuthFragmentMain target, View source) {
        this.target = target;

        // The view is used untyped, so no cast check applies to it.
        target.coordinator = Utils.findRequiredView(source, R.id.coordinator, "field 'coordinator'");
        target.mailEdit = Utils.findRequiredViewAsType(source, R.id.mailEdit, "field 'mailEdit'", EditText.class);
        target.mailFloatingHint = Utils.findRequiredViewAsType(source, R.id.mailFloatingHint, "field 'mailFloatingHint'", TextView.class);
        target.passEdit = Utils.findRequiredViewAsType(source, R.id.passEdit, "field 'passEdit'", EditText.class);
        target.passFloatingHint = Utils.findRequiredViewAsType(source, R.id.passFloatingHint, "field 'passFloatingHint'", TextView.class);
        target.passLayout = Utils.findRequiredView(source, R.id.passLayout, "field 'passLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailAuthFragmentMain target = this.target;
        // Unbinding twice throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinator = null;
        target.mailEdit = null;
        target.mailFloatingHint = null;
        target.passEdit = null;
        target.passFloatingHint = null;
        target.passLayout = null;
    }
}
