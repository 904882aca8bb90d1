/*
 * Attached to the password field by its base class at construction, so each edit runs the password
 * check. There is no server check, and each kind of fault has its own message.
 */
package mobi.garlavel.social.auth.email;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.AuthHelper;
import mobi.garlavel.view.MultifunctionalEditText;

/** The password field: its length, digits and letters. */
public class PassFieldChecker extends FieldChecker {

    public PassFieldChecker(EmailAuthFragmentBase page, MultifunctionalEditText field) {
        super(page, field);
    }

    @Override
    protected AuthHelper.ValidationResult check(String text) {
        return AuthHelper.checkPassword(text);
    }

    @Override
    protected int getErrorRes(AuthHelper.ValidationResult result) {
        // TOO_SHORT and EMPTY share the length message. Any result not listed here, BUSY included,
        // falls back to the generic invalid-password message.
        switch (result) {
            case NO_DIGITS:
                return R.string.sign_up_invalid_password_digit_error;
            case NO_LETTERS:
                return R.string.sign_up_invalid_password_letter_error;
            case TOO_SHORT:
            case EMPTY:
                return R.string.sign_up_invalid_password_length_error;
            default:
                return R.string.sign_up_invalid_password_error;
        }
    }
}
