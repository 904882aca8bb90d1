/*
 * Shared base for the email-and-password login and register screens. It saves tokens through
 * AuthManager with the second argument 2, shows the email title, and puts state back to 0 after a
 * successful auth or a reset, so a subclass can start a new attempt.
 */
package mobi.garlavel.social.auth.password;

import mobi.garlavel.R;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.social.auth.AuthManager;
import mobi.garlavel.social.auth.LoginFragment;

public class PasswordFragment extends LoginFragment {
    @Override
    protected void storeToken(AccessToken token) {
        AuthManager.getInstance().saveToken(token, 2);
    }

    @Override
    protected void onAuthSuccess(String login, String password, UserInfo userInfo) {
        super.onAuthSuccess(login, password, userInfo);
        state = 0;
    }

    @Override
    protected void resetState() {
        super.resetState();

        state = 0;
    }

    @Override
    protected int getTitleResId() {
        return R.string.general_email;
    }
}
