/*
 * A child fragment without a view that runs the Twitter SDK sign-in. startAuth moves saveState
 * from 0 to 1 and then either reuses the active session (only when forced) or starts
 * TwitterAuthClient.authorize. On success the session is stored as active and cancel is called; a
 * failure or a dialog cancel calls notifyCancelled. The host must pass activity results through
 * forwardActivityResult, because the SDK completes authorize in onActivityResult. The fragment
 * registers with TwitterAuthController in onCreate and unregisters in onDestroyView.
 */
package mobi.garlavel.social.auth.twitter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import mobi.garlavel.social.auth.AuthFragment;

public class TwitterAuth extends AuthFragment implements DialogInterface.OnCancelListener, TwitterAuthController.AuthListener {
    /**
     * Created in onCreate and null before that, which forwardActivityResult checks.
     */
    private TwitterAuthClient authClient;

    public static TwitterAuth newInstance() {
        return new TwitterAuth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        authClient = new TwitterAuthClient();

        TwitterAuthController.getInstance().addListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        TwitterAuthController.getInstance().removeListener(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        notifyCancelled();
    }

    public void startAuth(boolean forced) {
        // A second call while an attempt runs reports cancellation and does not start another.
        if (saveState != 0) {
            notifyCancelled();
            return;
        }

        saveState = 1;

        TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
        // When forced is false, the active session is cleared, so the user goes through authorize.
        // Only a forced call can reuse an existing session.
        if (!forced) {
            TwitterCore.getInstance().getSessionManager().clearActiveSession();
            session = null;
        }

        // For example, a forced call with a session that holds a token skips the SDK flow and
        // finishes at once.
        if (session == null || session.getAuthToken() == null) {
            authorize();
        } else {
            finishSuccess();
        }
    }

    protected void finishSuccess() {
        // Only the attempt started by startAuth (saveState 1) may finish.
        if (saveState != 1)
            return;

        cancel();
    }

    private void authorize() {
        if (saveState != 1)
            return;

        authClient.authorize(getActivity(), new AuthCallback(this));
    }

    @Override
    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        if (authClient != null)
            authClient.onActivityResult(requestCode, resultCode, data);
    }

    private static class AuthCallback extends TwitterAuthCallback<TwitterSession, TwitterAuth> {
        public AuthCallback(TwitterAuth target) {
            super(target);
        }

        @Override
        public void onSuccess(TwitterAuth target, Result<TwitterSession> taskResult) {
            // Stores the new session as active, which is where TwitterFragment reads the token and
            // profile from.
            TwitterCore.getInstance().getSessionManager().setActiveSession(taskResult.data);
            target.cancel();
        }

        @Override
        public void onFailure(TwitterAuth target, TwitterException e) {
            target.notifyCancelled();
        }
    }
}
