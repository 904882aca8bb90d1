/*
 * Attached to the nick field by its base class at construction, so each edit runs the nickname
 * check. A nick that passes goes on to the sign-up page's server check; on any other page the
 * local check is the last one.
 */
package mobi.garlavel.social.auth.email;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.AuthHelper;
import mobi.garlavel.view.MultifunctionalEditText;

/** The nick field: its length and characters, then whether it is free (the page asks the server). */
public class NickFieldChecker extends FieldChecker {

    public NickFieldChecker(EmailAuthFragmentBase page, MultifunctionalEditText field) {
        super(page, field);
    }

    @Override
    protected AuthHelper.ValidationResult check(String text) {
        return AuthHelper.checkNickname(text);
    }

    @Override
    protected int getErrorRes(AuthHelper.ValidationResult result) {
        // BUSY selects the "nickname exists" message; every other fault selects the
        // invalid-nickname message.
        return messageOf(result, R.string.sign_up_invalid_nickname_error, R.string.sign_up_nickname_exists_error);
    }

    @Override
    protected void onChecked(String text) {
        if (page instanceof SignUpFragment) {
            ((SignUpFragment) page).checkNickname(text);
        }
    }
}
