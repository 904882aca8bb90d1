/*
 * Assigns the holder's checkbox from the source view when constructed and clears it in unbind,
 * keeping the holder reference so that a second unbind is rejected.
 */
package mobi.garlavel.digests.terms.signup.view;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DigestsSignupTermsViewHolder_ViewBinding implements Unbinder {
    private DigestsSignupTermsViewHolder target;

    public DigestsSignupTermsViewHolder_ViewBinding(DigestsSignupTermsViewHolder target, View source) {
        this.target = target;

        // Throws, naming the quoted field, if the id is absent from the source view or is not a
        // CheckBox.
        target.digestTermsCheckbox = Utils.findRequiredViewAsType(source, R.id.digestMailingCheckbox, "field 'digestTermsCheckbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        DigestsSignupTermsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the check above throw on any repeated call.
        this.target = null;

        target.digestTermsCheckbox = null;
    }
}
