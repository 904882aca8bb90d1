/*
 * Facebook login variant used to fetch the user's avatar. startAuthentication shows progress and
 * begins a login that may reuse a cached token, and each outcome is forwarded to the target
 * fragment's LoginCallback together with the target request code, so the caller can tell its
 * requests apart.
 */
package mobi.garlavel.social.auth.facebook;

import android.net.Uri;
import androidx.fragment.app.Fragment;

import mobi.garlavel.model.UserInfo;
import mobi.garlavel.social.auth.LoginFragment;

public class FacebookAvatarFragment extends FacebookFragment {

    @Override
    protected void onSocialLogin(String id, String name, UserInfo userInfo) {
        super.onSocialLogin(id, name, userInfo);
        getLoginCallback().onSocialLogin(getTargetRequestCode(), id, name);
    }

    @Override
    protected void getResultCallback() {
        super.getResultCallback();
        getLoginCallback().onSocialLoginCancelled(getTargetRequestCode());
    }

    @Override
    protected void onUserInfoReceived(UserInfo userInfo) {
        super.onUserInfoReceived(userInfo);

        hideProgress();
        // avatarUrl was already built from the user id by parseUserInfo before this override runs.
        getLoginCallback().onAvatarReceived(getTargetRequestCode(), Uri.parse(userInfo.avatarUrl));
    }

    @Override
    protected LoginFragment.LoginCallback getLoginCallback() {
        Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof LoginCallback) {
            return (LoginCallback) targetFragment;
        }
        return null;
    }

    public void startAuthentication() {
        showProgress();
        startFacebookAuth(true);
    }
}
