/*
 * Common Twitter sign-in flow for the login, avatar and appending screens. authenticate adds a
 * TwitterAuth child that has no view and starts it. As an AuthFragment.ResultCallback, onSuccess
 * leads to onTokenReady, which checks the active session and starts VerifyTask to load the Twitter
 * profile. ResultListener turns the loaded bundle into a UserInfo and an email, and hands the
 * UserInfo to onInfoReceived, the hook that subclasses extend. VerifyTask follows the fragment
 * lifecycle through onResume, onPause, onSaveInstanceState and onDestroy.
 */
package mobi.garlavel.social.auth.twitter;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.milavia.bricks.tasks.BackgroundTask;
import co.milavia.bricks.tasks.TaskListener;

import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import mobi.garlavel.R;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.social.auth.AuthFragment;
import mobi.garlavel.social.auth.AuthManager;
import mobi.garlavel.social.auth.LoginFragment;
import mobi.garlavel.tasks.BundleTask;

/**
 * Base of the Twitter flows. state moves to 1 while TwitterAuth runs and back to 0 on onSuccess.
 * It is 3 while VerifyTask loads the profile, then 0 again in onInfoReceived.
 */
public class TwitterFragment extends LoginFragment implements AuthFragment.ResultCallback<Void> {

    private static final String TAG = "TwitterFragment";
    /**
     * Built in onCreate with the saved state bundle, and driven by the lifecycle callbacks below.
     */
    private VerifyTask verifyTask;
    /**
     * Filled from the verified profile in ResultListener; null until then.
     */
    protected String email = null;

    public TwitterFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        verifyTask = new VerifyTask(savedInstanceState);
        verifyTask.setListener(new ResultListener());
    }

    @Override
    public void onResume() {
        super.onResume();

        verifyTask.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        verifyTask.saveState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();

        verifyTask.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        verifyTask.onDestroy();
    }

    @Override
    protected void storeToken(AccessToken token) {
        AuthManager.getInstance().saveToken(token, 1);
    }

    protected void authenticate(boolean forced) {
        // A call during a running attempt resets it instead, and the caller must call again to
        // start a new one.
        if (state != 0) {
            resetState();
            return;
        }

        state = 1;

        FragmentManager fm = getChildFragmentManager();
        // Reuses a child already added under this tag, for example after recreation, instead of
        // adding another TwitterAuth.
        TwitterAuth auth = (TwitterAuth) fm.findFragmentByTag("TWITTER_AUTH_TAG");

        if (auth == null) {
            auth = TwitterAuth.newInstance();
            FragmentTransaction tran = fm.beginTransaction();
            tran.setReorderingAllowed(true);
            tran.add(auth, "TWITTER_AUTH_TAG");
            // commitAllowingStateLoss lets the add go through even after the state is saved.
            // executePendingTransactions attaches auth at once, so its onCreate has set authClient
            // before startAuth runs.
            tran.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }

        auth.startAuth(forced);
    }

    @Override
    public void onSuccess(Void result) {
        // Only an attempt started by authenticate (state 1) proceeds. A late or repeated
        // onSuccess is ignored.
        if (state == 1) {
            state = 0;
            onTokenReady();
        }
    }

    @Override
    public final void onFailure(String error, String message) {
        // Only the message is shown; state is not reset here.
        showErrorMessage(message);
    }

    @Override
    public final void onCancel() {
        resetState();
    }

    protected TwitterAuthToken getTwitterToken() {
        TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
        if (session == null)
            return null;

        return session.getAuthToken();
    }

    protected void onTokenReady() {
        // Entered from onSuccess after it sets state 0; in any other state the call is ignored.
        if (state != 0) return;

        state = 3;

        TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
        // With no session, or a session without a token, there is nothing to verify, so the
        // attempt ends through onAuthFailed.
        if (session == null) {
            onAuthFailed();
            return;
        }

        TwitterAuthToken token = session.getAuthToken();
        if (token == null) {
            onAuthFailed();
            return;
        }

        // loads the profile of the active Twitter session
        verifyTask.startVerify();
    }

    private void onVerifiedInfo(UserInfo info) {
        // Results that arrive after a reset, when state is no longer 3, are dropped.
        if (state == 3)
            onInfoReceived(info);
    }

    private void onVerifyError() {
        if (state == 3) {
            onAuthFailed();
        }
    }

    protected void onInfoReceived(UserInfo info) {
        // Subclasses call super first so that state is 0 before their next step; for example,
        // TwitterLoginFragment's loginWithTwitter requires 0.
        state = 0;
    }

    @Override
    protected int getTitleResId() {
        return R.string.social_nets_twitter;
    }

    /**
     * Wraps a background task under the name "TASK_VERIFY_TWITTER", the same name that links the
     * task started in startVerify to the listener set in onCreate.
     */
    private static class VerifyTask extends BundleTask {
        public VerifyTask(Bundle state) {
            super("TASK_VERIFY_TWITTER", state);
        }

        public void setListener(TaskListener<Bundle> listener) {
            registerListener("TASK_VERIFY_TWITTER", listener);
        }

        public void startVerify() {
            attachTask("TASK_VERIFY_TWITTER", new VerifyCredentialsTask()).execute();
        }

        private static class VerifyCredentialsTask extends BackgroundTask<Void, Bundle> {
            @Override
            public Bundle runTask(Void param) throws Exception {
                // execute() makes a blocking Retrofit call for the active session, and
                // verifyCredentials(false, true, true) asks for the user with the email included.
                // If body() is null, user.name throws and the task fails instead of returning a
                // bundle.
                User user = TwitterCore.getInstance().getApiClient(TwitterCore.getInstance().getSessionManager().getActiveSession()).getAccountService().verifyCredentials(false, true, true).execute().body();

                // The four keys written here are the ones ResultListener reads back.
                Bundle args = new Bundle();
                args.putString("TWITTER_AUTH_NICK_TAG", user.name);
                args.putString("TWITTER_AUTH_UID_TAG", user.idStr);
                args.putString("TWITTER_AUTH_AVATAR_URL_TAG", user.profileImageUrl);
                args.putString("TWITTER_AUTH_EMAIL_TAG",
                        user.email);
                return args;
            }
        }
    }

    private class ResultListener implements TaskListener<Bundle> {
        @Override
        public void onResult(Bundle data) {
            email = data.getString("TWITTER_AUTH_EMAIL_TAG");
            UserInfo info = new UserInfo();
            info.avatarUrl = data.getString("TWITTER_AUTH_AVATAR_URL_TAG");
            info.nick = data.getString("TWITTER_AUTH_NICK_TAG");
            info.uid = data.getString("TWITTER_AUTH_UID_TAG");
            onVerifiedInfo(info);
        }

        @Override
        public boolean onError(Exception e) {
            // The state check in onVerifyError keeps a late error from failing a newer attempt.
            // The default onError result is still returned.
            onVerifyError();
            return TaskListener.super.onError(e);
        }
    }
}
