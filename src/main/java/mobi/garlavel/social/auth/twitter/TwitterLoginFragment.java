/*
 * Logs into the app with Twitter. After the shared flow loads the Twitter profile,
 * loginWithTwitter moves state to 4 and sends the uid, token and secret of the active session
 * under "TASK_LOGIN_GARLAVEL_TWITTER". TwitterTokenCallback checks the returned token and hands it
 * to processToken, passes a server error to onAuthSuccess with the profile, or fails on a network
 * error. onAuthSuccess adds the Twitter email in a bundle, and onUserLoaded ends with
 * onLoginComplete.
 */
package mobi.garlavel.social.auth.twitter;

import android.os.Bundle;
import android.text.TextUtils;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.http.HttpCallback;

import com.twitter.sdk.android.core.TwitterAuthToken;

import mobi.garlavel.R;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;

public class TwitterLoginFragment extends TwitterFragment {
    /**
     * State 4 marks the token request. resetState cancels that task only in this state.
     */
    protected final int loginMode = 4;
    /**
     * Task name shared by the token request and its cancellation in resetState.
     */
    private final String taskName = "TASK_LOGIN_GARLAVEL_TWITTER";

    public void startAuth(boolean forced) {
        // The progress shown here is hidden in onUserLoaded.
        showProgress();
        authenticate(forced);
    }

    @Override
    protected void onInfoReceived(UserInfo info) {
        super.onInfoReceived(info);

        // super has already set state to 0, which loginWithTwitter requires.
        loginWithTwitter(info);
    }

    @Override
    protected void onAuthSuccess(String login, String password, UserInfo userInfo) {
        super.onAuthSuccess(login, password, userInfo);

        Bundle bundle = new Bundle();
        // email comes from the verified Twitter profile and is null if none was loaded.
        bundle.putString("TWITTER_AUTH_EMAIL_TAG", email);

        getLoginListener().onLoginResult(login, password, userInfo, bundle);
    }

    @Override
    protected void resetState() {
        if (state == loginMode)
            cancelTasks(new String[]{taskName});

        // The listener hears of the cancellation in every state, not only during the token
        // request.
        getLoginListener().onLoginCancelled();

        super.resetState();
    }

    private void loginWithTwitter(UserInfo info) {
        if (state != 0) {
            resetState();
            return;
        }

        state = loginMode;

        TwitterAuthToken token = getTwitterToken();
        if (token == null) {
            onAuthFailed();
            return;
        }

        GarlaVelOAuthRequest.getTokenByTwitter(
                this,
                taskName,
                info.uid,
                token.token,
                token.secret,
                new TwitterTokenCallback(info));
    }

    @Override
    protected void onUserLoaded(User user) {
        super.onUserLoaded(user);

        hideProgress();
        getLoginListener().onLoginComplete(accessToken, user);
    }

    public static class TwitterTokenCallback extends HttpCallback<AccessToken, GarlaVelRestError, TwitterLoginFragment> {
        /**
         * The profile is captured when the request starts, because the callback is static and
         * receives only the fragment as target.
         */
        private UserInfo userInfo;

        public TwitterTokenCallback(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public void onSuccessResponse(TwitterLoginFragment target, int statusCode, AccessToken accessToken) {
            super.onSuccessResponse(target, statusCode, accessToken);

            // Uses the same rule as the password login: for example, an empty access_token or an
            // expires_in of 0 shows error_api_wrong_access_token.
            if (accessToken == null || TextUtils.isEmpty(accessToken.access_token) || accessToken.expires_in <= 0) {
                target.showError(R.string.error_api_wrong_access_token);
            } else
                target.processToken(accessToken);
        }

        @Override
        public void onErrorResponse(TwitterLoginFragment target, int statusCode, GarlaVelRestError error) {
            // the server error is passed on together with the Twitter profile
            target.onAuthSuccess(error.error, error.errorDescription, userInfo);
        }

        @Override
        public void onNetError(TwitterLoginFragment target, NetError error) {
            super.onNetError(target, error);
            target.onAuthFailed();
        }
    }
}
