/*
 * Facebook login variant that reports each stage of the flow to its target fragment, which must
 * implement AppendingListener. A completed social login goes to onFacebookLogin, fetched profile
 * data is paired with the SDK's current access token in onTokenReceived, and the cancel path
 * reports onAppendingFailed before the base class's own cancel handling.
 */
package mobi.garlavel.social.auth.facebook;

import com.facebook.AccessToken;

import mobi.garlavel.model.UserInfo;

public class FacebookAppendingFragment extends FacebookFragment {

    public interface AppendingListener {

        void onFacebookLogin(String token, String name, UserInfo userInfo);

        void onTokenReceived(UserInfo userInfo, String token);

        void onAppendingFailed();
    }

    public void authenticate(boolean safe) {
        startFacebookAuth(safe);
    }

    @Override
    protected void onUserInfoReceived(UserInfo userInfo) {
        super.onUserInfoReceived(userInfo);

        AppendingListener targetFragment = (AppendingListener) getTargetFragment();

        // The token is read from the SDK's current session; when it is null, the target gets no
        // callback from this method at all.
        AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
        if (currentAccessToken != null) {
            targetFragment.onTokenReceived(userInfo, currentAccessToken.getToken());
        }
    }

    @Override
    protected void getResultCallback() {
        ((AppendingListener) getTargetFragment()).onAppendingFailed();
        super.getResultCallback();
    }

    @Override
    protected void onSocialLogin(String userId, String userName, UserInfo userInfo) {
        super.onSocialLogin(userId, userName, userInfo);
        ((AppendingListener) getTargetFragment()).onFacebookLogin(userId, userName, userInfo);
    }
}
