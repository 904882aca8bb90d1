package mobi.garlavel.social.auth.twitter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.identity.h;
import com.twitter.sdk.android.core.j;
import com.twitter.sdk.android.core.k;
import com.twitter.sdk.android.core.l;
import com.twitter.sdk.android.core.q;
import com.twitter.sdk.android.core.t;

import mobi.garlavel.social.auth.AuthFragment;

/**
 * Child fragment that runs the Twitter sign-in. Success ends with cancel(); failure or a dismissed
 * dialog ends with notifyCancelled().
 */
public class TwitterAuth extends AuthFragment implements DialogInterface.OnCancelListener, TwitterAuthController.AuthListener {
    private h authClient;

    public static TwitterAuth newInstance() {
        return new TwitterAuth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        authClient = new h();

        // The listener stays registered from onCreate until onDestroyView.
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
        // saveState must be 0. Any other value means an attempt is under way, so the caller is
        // told of a cancel instead.
        if (saveState != 0) {
            notifyCancelled();
            return;
        }

        saveState = 1;

        t session = q.a().f().b();
        // Unless forced, the session reference is dropped so that authorize() runs. A forced call
        // reuses a session that already has a token.
        if (!forced) {
            q.a().f().c();
            session = null;
        }

        if (session == null || session.a() == null) {
            authorize();
        } else {
            finishSuccess();
        }
    }

    protected void finishSuccess() {
        // Acts only while saveState is 1, the value set by startAuth.
        if (saveState != 1)
            return;

        cancel();
    }

    private void authorize() {
        if (saveState != 1)
            return;

        authClient.a(getActivity(), new AuthCallback(this));
    }

    @Override
    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        // Before onCreate, authClient is null and the result is dropped.
        if (authClient != null)
            authClient.a(requestCode, resultCode, data);
    }

    private static class AuthCallback extends TwitterAuthCallback<t, TwitterAuth> {
        public AuthCallback(TwitterAuth target) {
            super(target);
        }

        @Override
        public void onSuccess(TwitterAuth target, j<t> taskResult) {
            ((l) (q.a().f())).a((k<TwitterAuthToken>) taskResult.a);
            target.cancel();
        }

        @Override
        public void onFailure(TwitterAuth target, TwitterException e) {
            target.notifyCancelled();
        }
    }
}
