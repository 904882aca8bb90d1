/*
 * Facebook logout: once the base logout completes it shows progress and revokes the token, and
 * when the revoke succeeds it clears the Facebook SDK session with LoginManager.logOut before
 * calling onRevokeFailed.
 */
package mobi.garlavel.social.auth.facebook;

import com.facebook.login.LoginManager;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.LogoutFragment;

/**
 * Logout via Facebook
 */
public class FacebookLogoutFragment extends LogoutFragment {

    @Override
    protected int getNetworkNameRes() {
        return R.string.social_nets_facebook;
    }

    @Override
    public void onLogoutComplete() {
        showProgress();
        revokeToken();
    }

    @Override
    protected void onRevokeSucceeded() {
        super.onRevokeSucceeded();
        LoginManager.getInstance().logOut();
        onRevokeFailed();
    }
}
