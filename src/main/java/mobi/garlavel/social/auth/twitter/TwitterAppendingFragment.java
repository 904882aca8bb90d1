/*
 * Runs the Twitter sign-in to add a Twitter account for the target fragment, which is cast to
 * AppendingListener. Once the profile is loaded, it sends the active session's token to
 * onTokenReceived. Successes and cancellations are forwarded to the same listener.
 */
package mobi.garlavel.social.auth.twitter;

import com.twitter.sdk.android.core.TwitterAuthToken;

import mobi.garlavel.model.UserInfo;

public class TwitterAppendingFragment extends TwitterFragment {
    public void startAuth(boolean forced) {
        authenticate(forced);
    }

    @Override
    protected void resetState() {
        ((AppendingListener) getTargetFragment()).onAppendCancelled();

        super.resetState();
    }

    @Override
    protected void onAuthSuccess(String login, String password, UserInfo userInfo) {
        super.onAuthSuccess(login, password, userInfo);
        ((AppendingListener) getTargetFragment()).onAppendSuccess(login, password, userInfo);
    }

    @Override
    protected void onInfoReceived(UserInfo info) {
        super.onInfoReceived(info);

        TwitterAuthToken token = getTwitterToken();

        // Without an active session token, the profile alone is not reported, and the attempt
        // fails instead.
        if (token == null) {
            onAuthFailed();
            return;
        }

        ((AppendingListener) getTargetFragment()).onTokenReceived(info, token);
    }

    public interface AppendingListener {

        void onTokenReceived(UserInfo userInfo, TwitterAuthToken authToken);

        void onAppendSuccess(String login, String password, UserInfo userInfo);

        void onAppendCancelled();
    }
}
