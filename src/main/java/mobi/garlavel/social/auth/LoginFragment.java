package mobi.garlavel.social.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * Base of the older sign-in's login and register fragments of one network: a token the server
 * gave is kept in the session ({@link #processToken}), then the account is loaded
 * ({@link #onUserLoaded}). The hosts hear the steps through the listeners below, found among the
 * parent fragment, the target fragment and the activity.
 */
public abstract class LoginFragment extends SocialFragment {

    public interface LoginListener {
        void onLoginResult(String login, String password, UserInfo userInfo, Bundle data);

        void onLoginCancelled();

        void onLoginComplete(AccessToken accessToken, User user);
    }

    public interface RegisterListener {
        void onRegisterResult(String login, String password);

        void onRegisterCancelled();

        void onRegistered();
    }

    public interface LoginCallback {
        void onSocialLogin(int requestCode, String id, String name);

        void onSocialLoginCancelled(int requestCode);

        void onAvatarReceived(int requestCode, Uri avatar);

        void onAuthResult(int requestCode, String login, String password);

        void onAuthCancelled(int requestCode);
    }

    /** The older email pages' side of a login: its progress, its end and its failure. */
    public interface LoginCallback2 {
        default void onLoginProgress() {
        }

        default void onLoginSucceeded(AccessToken token, User user) {
        }

        default void onLoginFailed(String reasonCode, String errorDescription, UserInfo userInfo, Bundle data) {
        }

        /** The sign-up screen's names for the end and the failure. */
        default void onLoginSuccess(AccessToken token, User user) {
        }

        default void onLoginError(String error, String message, UserInfo userInfo, Bundle data) {
        }
    }

    /** The older email pages' side of a flow that stopped: cancelled by the user, or aborted. */
    public interface LoginErrorCallback {
        default void onAuthCancelled() {
        }

        default void onAuthAborted() {
        }
    }

    protected AccessToken accessToken;

    @SuppressWarnings("unchecked")
    private <L> L findListener(Class<L> type) {
        Fragment parent = getParentFragment();
        if (type.isInstance(parent)) {
            return (L) parent;
        }
        Fragment target = getTargetFragment();
        if (type.isInstance(target)) {
            return (L) target;
        }
        return type.isInstance(getActivity()) ? (L) getActivity() : null;
    }

    protected LoginListener getLoginListener() {
        return findListener(LoginListener.class);
    }

    protected RegisterListener getRegisterListener() {
        return findListener(RegisterListener.class);
    }

    protected LoginCallback getLoginCallback() {
        return findListener(LoginCallback.class);
    }

    protected LoginCallback getCallbacks() {
        return getLoginCallback();
    }

    /** Keeps the server's token in the session, with the network's registration type. */
    protected void storeToken(AccessToken token) {
    }

    protected void onAccessTokenReceived(AccessToken token) {
        storeToken(token);
    }

    protected void processToken(AccessToken token) {
        accessToken = token;
        onAccessTokenReceived(token);
        GarlaVelRestRequest.Account.get(this, "TASK_LOAD_ACCOUNT", new AccountCallback());
    }

    protected void onUserLoaded(User user) {
        state = 0;
        AuthSessionManager.getSession().setUserInfo(user);
    }

    protected void onAuthSuccess(String login, String password, UserInfo userInfo) {
        hideProgress();
    }

    protected void onSocialLogin(String id, String name, UserInfo userInfo) {
    }

    protected void resetState() {
        state = 0;
        hideProgress();
    }

    /** The flow was cancelled: back to idle. */
    protected void getResultCallback() {
        resetState();
    }

    protected void onAuthFailed() {
        resetState();
    }

    protected void onRequestFailed() {
        resetState();
    }

    @Override
    protected void cancel() {
        resetState();
    }

    protected void showError(String error, int messageRes, UserInfo userInfo) {
        failWithMessage(getString(messageRes));
    }

    protected void showError(int messageRes) {
        showError(null, messageRes, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onAuthActivityResult(requestCode, resultCode, data);
    }

    protected void onAuthActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static class AccountCallback extends FailoverGarlaVelRestCallback<User, LoginFragment> {
        @Override
        public void onSuccessResponse(LoginFragment target, int code, RestResponse<User> response) {
            super.onSuccessResponse(target, code, response);
            target.onUserLoaded(response.data);
        }

        @Override
        public void onErrorResponse(LoginFragment target, int code, GarlaVelRestError error) {
            super.onErrorResponse(target, code, error);
            target.onAuthFailed();
        }

        @Override
        public void onNetError(LoginFragment target, NetError error) {
            super.onNetError(target, error);
            target.onAuthFailed();
        }
    }
}
