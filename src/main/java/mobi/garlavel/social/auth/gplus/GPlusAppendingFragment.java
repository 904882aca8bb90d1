/*
 * Forwards sign-in events from GoogleFragment to the target fragment, which must implement
 * GPlusCallback.
 */
package mobi.garlavel.social.auth.gplus;

import mobi.garlavel.model.UserInfo;

public class GPlusAppendingFragment extends GoogleFragment {

    /**
     * The target fragment implements this to receive the cancel, token and authorization results.
     */
    public interface GPlusCallback {
        void signIn();

        void onTokenReceived(UserInfo userInfo, String token);

        void onUserInfoReceived(String providerId, String token, UserInfo userInfo);
    }

    public void startAuth() {
        // Passes true as skipPermission to the base sign-in flow.
        requestAuth(true);
    }

    @Override
    protected void cancel() {
        ((GPlusCallback) getTargetFragment()).signIn();
        super.cancel();
    }

    @Override
    protected void onAuthorized(String providerId, String token, UserInfo userInfo) {
        super.onAuthorized(providerId, token, userInfo);
        ((GPlusCallback) getTargetFragment()).onUserInfoReceived(providerId, token, userInfo);
    }

    @Override
    protected void onTokenFetched(String token, UserInfo userInfo) {
        super.onTokenFetched(token, userInfo);
        ((GPlusCallback) getTargetFragment()).onTokenReceived(userInfo, token);
    }
}
