/*
 * Logs out an email account. When the base logout completes, it shows progress and revokes the
 * token, and after a successful revoke it also runs onRevokeFailed.
 */
package mobi.garlavel.social.auth.password;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.LogoutFragment;

public class PasswordLogoutFragment extends LogoutFragment {

    @Override
    public void onLogoutComplete() {
        showProgress();

        revokeToken();
    }

    @Override
    protected void onRevokeSucceeded() {
        super.onRevokeSucceeded();
        onRevokeFailed();
    }

    @Override
    protected int getTitleResId() {
        return R.string.general_email;
    }
}
