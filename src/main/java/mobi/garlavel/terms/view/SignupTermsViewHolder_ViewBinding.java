/*
 * Binds the termsCheckbox field of a SignupTermsViewHolder to the CheckBox with id termsCheckbox
 * inside the given view, and clears the field on unbind.
 */
package mobi.garlavel.terms.view;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class SignupTermsViewHolder_ViewBinding implements Unbinder {
    private SignupTermsViewHolder target;

    @UiThread
    public SignupTermsViewHolder_ViewBinding(SignupTermsViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if no view with that id exists or it is not a CheckBox.
        target.termsCheckbox = Utils.findRequiredViewAsType(source, R.id.termsCheckbox, "field 'termsCheckbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        SignupTermsViewHolder target = this.target;
        // Clearing target before the field means a second unbind throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.termsCheckbox = null;
    }
}
