/*
 * Registered as a text watcher on the email field by its base class at construction, so each edit
 * runs the email format check. Only an address that passes is sent on, and only the sign-up page
 * receives it for the server check.
 */
package mobi.garlavel.social.auth.email;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.AuthHelper;
import mobi.garlavel.view.MultifunctionalEditText;

/** The email field: its format, then whether it is free (the sign-up page asks the server). */
public class MailFieldChecker extends FieldChecker {

    public MailFieldChecker(EmailAuthFragmentBase page, MultifunctionalEditText field) {
        super(page, field);
    }

    @Override
    protected AuthHelper.ValidationResult check(String text) {
        return AuthHelper.checkEmail(text);
    }

    @Override
    protected int getErrorRes(AuthHelper.ValidationResult result) {
        // BUSY maps to the "already exists" message; every other fault maps to the format message.
        return messageOf(result, R.string.sign_up_email_format_error, R.string.sign_up_email_exists_error);
    }

    @Override
    protected void onChecked(String text) {
        // On any other page a valid address ends here, with no server check.
        if (page instanceof SignUpFragment) {
            ((SignUpFragment) page).checkEmail(text);
        }
    }
}
