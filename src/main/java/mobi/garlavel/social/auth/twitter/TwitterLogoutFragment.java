/*
 * Logs out a Twitter account. After the base logout completes, it shows progress and revokes the
 * token. On a successful revoke it also clears the active Twitter session before running
 * onRevokeFailed.
 */
package mobi.garlavel.social.auth.twitter;

import com.twitter.sdk.android.core.TwitterCore;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.LogoutFragment;

public class TwitterLogoutFragment extends LogoutFragment {

    @Override
    public void onLogoutComplete() {
        showProgress();

        revokeToken();
    }

    @Override
    protected void onRevokeSucceeded() {
        super.onRevokeSucceeded();

        TwitterCore.getInstance().getSessionManager().clearActiveSession();

        onRevokeFailed();
    }

    @Override
    protected int getTitleResId() {
        return R.string.social_nets_twitter;
    }
}
