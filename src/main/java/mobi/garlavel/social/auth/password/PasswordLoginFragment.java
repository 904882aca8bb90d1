/*
 * Logs in with the email and password held in the "arg.auth_info" argument. startLogin moves state
 * from 0 to 1, clears the stored token and requests an OAuth token under task
 * "TASK_GARLAVEL_LOGIN". PasswordLoginCallback shows progress, checks the token and passes it to
 * processToken, or ends in onAuthFailed. The loaded user is reported through onLoginComplete. When
 * an activity result with request code 376 comes back with RESULT_OK, loginPending defers a new
 * startLogin until onResume.
 */
package mobi.garlavel.social.auth.password;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.R;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.FailoverRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.rest.retrofit.RestErrorHelper;
import mobi.garlavel.social.auth.AuthHelper;
import mobi.garlavel.social.auth.AuthManager;

public class PasswordLoginFragment extends PasswordFragment {
    /**
     * Set in onActivityResult and read then cleared in onResume, so a repeated login runs only
     * once the fragment is resumed again.
     */
    private boolean loginPending;

    public PasswordLoginFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();

        if (loginPending) {
            // startLogin runs before the flag is cleared; if state is not 0 at that point, it
            // resets the attempt instead of logging in.
            startLogin();
            loginPending = false;
        }
    }

    @Override
    protected void onAuthSuccess(String login, String password, UserInfo userInfo) {
        super.onAuthSuccess(login, password, userInfo);

        // The last argument is null, so unlike the Twitter login no extra bundle goes to the
        // listener.
        getLoginListener().onLoginResult(login, password, userInfo, null);
    }

    @Override
    protected void resetState() {
        // State 1 marks a running login. Only in that state is "TASK_GARLAVEL_LOGIN"
        // cancelled.
        if (state == 1)
            cancelTasks(new String[]{"TASK_GARLAVEL_LOGIN"});

        // The listener is told of the cancellation in every state, even when no login was running.
        getLoginListener().onLoginCancelled();

        super.resetState();
    }

    public void startLogin() {
        // A call while an attempt runs (state not 0) cancels it instead of starting a second one,
        // and resetState puts state back to 0, so the next call starts fresh.
        if (state != 0) {
            resetState();
            return;
        }

        state = 1;

        AuthManager.getInstance().clearToken();
        AuthHelper.AuthInfo aInfo = getArguments().getParcelable("arg.auth_info");
        UserInfo userInfo = new UserInfo();
        userInfo.nick = aInfo.nick;

        GarlaVelOAuthRequest.getTokenByPassword(
                this,
                "TASK_GARLAVEL_LOGIN",
                aInfo.email,
                aInfo.password,
                new PasswordLoginCallback());
    }

    @Override
    protected void onUserLoaded(User user) {
        super.onUserLoaded(user);

        // Progress shown in the callback's onStart stays up through token processing and user
        // loading, and is hidden here or on an activity result that is not OK.
        hideProgress();
        getLoginListener().onLoginComplete(accessToken, user);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 376)
            // the login is repeated once the fragment is resumed
            if (resultCode == Activity.RESULT_OK) {
                loginPending = true;
            } else
                hideProgress();
    }

    /**
     * Static, so it keeps no fragment reference of its own; each callback gets the fragment passed
     * in as target.
     */
    private static class PasswordLoginCallback extends FailoverRestCallback<AccessToken, PasswordLoginFragment> {
        @Override
        public void onStart(PasswordLoginFragment target) {
            super.onStart(target);

            target.showProgress();
        }

        @Override
        public void onSuccessResponse(PasswordLoginFragment target, int statusCode, AccessToken response) {
            super.onSuccessResponse(target, statusCode, response);

            // A token is accepted only if it is present, has a non-empty access_token and a
            // positive expires_in. For example, expires_in of 0 shows
            // error_api_access_token_is_null and skips processToken.
            if (response == null || TextUtils.isEmpty(response.access_token) || response.expires_in <= 0)
                target.showError(null, R.string.error_api_access_token_is_null, null);
            else
                target.processToken(response);
        }

        @Override
        public void onErrorResponse(PasswordLoginFragment target, int statusCode, GarlaVelRestError error) {
            super.onErrorResponse(target, statusCode, error);

            // For a failed-verification error this class does not call onAuthFailed, and handling
            // ends here.
            if (RestErrorHelper.isFailureVerification(error))
                return;

            target.onAuthFailed();
        }

        @Override
        public void onNetError(PasswordLoginFragment target, NetError error) {
            super.onNetError(target, error);

            // Network errors and all other server errors both end in onAuthFailed.
            target.onAuthFailed();
        }
    }
}
