/*
 * Uses a Twitter sign-in only to fetch the profile picture. startAvatarAuth shows progress and
 * runs a non-forced authenticate. The avatar URL from the loaded profile goes to the target
 * fragment along with the target request code, and so do auth results and cancellations.
 */
package mobi.garlavel.social.auth.twitter;

import android.net.Uri;
import androidx.fragment.app.Fragment;

import mobi.garlavel.model.UserInfo;
import mobi.garlavel.social.auth.LoginFragment;

public class TwitterAvatarFragment extends TwitterFragment {
    public void startAvatarAuth() {
        showProgress();
        authenticate(false);
    }

    @Override
    protected void onInfoReceived(UserInfo info) {
        super.onInfoReceived(info);
        hideProgress();
        getCallbacks().onAvatarReceived(getTargetRequestCode(), Uri.parse(info.avatarUrl));
    }

    @Override
    protected void onAuthSuccess(String login, String password, UserInfo userInfo) {
        super.onAuthSuccess(login, password, userInfo);

        getCallbacks().onAuthResult(getTargetRequestCode(), login, password);
    }

    @Override
    protected void resetState() {
        super.resetState();

        getCallbacks().onAuthCancelled(getTargetRequestCode());
    }

    @Override
    protected LoginFragment.LoginCallback getCallbacks() {
        Fragment fragment = getTargetFragment();
        // Returns null when the target fragment is absent or does not implement LoginCallback.
        if (fragment instanceof LoginFragment.LoginCallback)
            return (LoginFragment.LoginCallback) fragment;

        return null;
    }
}
