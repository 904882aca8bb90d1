/*
 * Headless fragment that drives the Facebook SDK login for a FacebookFragment, which adds it and
 * sets itself as target. onActivityCreated creates the CallbackManager and registers
 * loginCallback, onActivityResult forwards the login screen's result into it, and onDestroy
 * unregisters it. The inherited saveState field is 0 when idle and 1 once a login or an error
 * resolution has been launched; a second request while it is 1 is reported as cancelled.
 */
package mobi.garlavel.social.auth.facebook;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphResponse;
import com.facebook.WebDialog;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.AuthFragment;

public class FacebookAuth extends AuthFragment {

    private CallbackManager callbackManager;

    private FacebookCallback<LoginResult> loginCallback = new FacebookCallback<LoginResult>() {

        @Override
        public void onSuccess(LoginResult result) {
            handleLoginResult(result);
        }

        public void handleLoginResult(LoginResult result) {
            cancel();
        }

        @Override
        public void onCancel() {
            notifyCancelled();
        }

        @Override
        public void onError(FacebookException error) {
            // An authorization error while a token still exists is treated as a stale session:
            // state is reset, the SDK is logged out and logIn(false) runs again, skipping the
            // cached-token shortcut so a fresh login screen opens. Any other error ends the flow
            // with the generic error text formatted with the Facebook network name.
            if ((error instanceof FacebookAuthorizationException) && (AccessToken.getCurrentAccessToken() != null)) {
                LoginManager loginManager = LoginManager.getInstance();

                // Reset before calling logIn, whose guard would otherwise see 1 and report a
                // cancellation instead of retrying.
                saveState = 0;
                loginManager.logOut();
                logIn(false);
            } else {
                Resources resources = getResources();
                String network = resources.getString(R.string.social_nets_facebook);
                String error2 = String.format(resources.getString(R.string.social_nets_error_basic), network);

                failWithMessage(error2);
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FacebookSdk.clearLoggingBehaviors();
        WebDialog.setWebDialogTheme(R.style.Theme_AppCompat_Dialog);

        callbackManager = CallbackManager.Factory.create();
        LoginManager manager = LoginManager.getInstance();

        manager.registerCallback(callbackManager, loginCallback);
        // The SDK uses the native Facebook app when it can and falls back to its own login UI
        // otherwise.
        manager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the registered loginCallback would never receive the result of
        // the login activity.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void logIn(boolean safe) {
        if (saveState != 0) {
            notifyCancelled();
            return;
        }

        // With safe set, an unexpired cached token short-circuits the login: no UI is shown and
        // saveState stays 0.
        if (safe) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if ((accessToken != null) && !accessToken.isExpired()) {
                saveState = 0;
                cancel();
                return;
            }
        }

        saveState = 1;
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.logInWithReadPermissions(this, Collections.singletonList("public_profile"));
    }

    public void resolveError(GraphResponse errorResponse) {
        if (saveState != 0) {
            notifyCancelled();
            return;
        }

        saveState = 1;
        LoginManager manager = LoginManager.getInstance();
        manager.resolveError(this, errorResponse);
    }

    @Override
    public void onDestroy() {
        LoginManager.getInstance().unregisterCallback(callbackManager);
        super.onDestroy();
    }
}
