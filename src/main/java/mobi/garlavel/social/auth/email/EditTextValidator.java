package mobi.garlavel.social.auth.email;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.AuthHelper;
import mobi.garlavel.view.MultifunctionalEditText;

/**
 * Shows a check's result on a field of the log-in page when the page asks for it. {@link #isValid}
 * tells whether the field holds the fault of the last check (the page enables its action while
 * neither field does).
 */
public class EditTextValidator {

    private final EmailAuthFragmentBase page;
    private final MultifunctionalEditText field;
    private boolean fault;

    public EditTextValidator(EmailAuthFragmentBase page, MultifunctionalEditText field) {
        this.page = page;
        this.field = field;
    }

    public void validate(AuthHelper.ValidationResult result, boolean requestFocus) {
        fault = result != AuthHelper.ValidationResult.NONE;
        if (fault) {
            field.setMessageText(result == AuthHelper.ValidationResult.INVALID
                    ? R.string.sign_up_email_format_error
                    : R.string.sign_up_invalid_password_length_error);
            field.setState(MultifunctionalEditText.State.ERROR);
            if (requestFocus) {
                field.requestFocus();
            }
        } else {
            field.setMessageText(null);
            field.setState(MultifunctionalEditText.State.MESSAGE);
        }
    }

    public boolean isValid() {
        return fault;
    }
}
