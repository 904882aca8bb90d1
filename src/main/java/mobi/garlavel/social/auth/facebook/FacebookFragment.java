/*
 * Base Facebook login flow: it adds a headless FacebookAuth fragment to run the SDK login,
 * receives the outcome through the ResultCallback methods, then fetches the user's id and name
 * from the Graph API on a background FragmentTask and turns the response into a UserInfo. The
 * inherited state field sequences this: 0 is idle, 1 means the SDK login is running, and 3 means
 * the profile request is running; onUserInfoReceived sets it back to 0. Subclasses hook
 * onSocialLogin, onUserInfoReceived and the cancel path getResultCallback to report to their own
 * listeners.
 */
package mobi.garlavel.social.auth.facebook;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;

import co.milavia.bricks.tasks.FragmentTask;
import co.milavia.bricks.tasks.TaskOwner;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import mobi.garlavel.R;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.social.auth.AuthFragment;
import mobi.garlavel.social.auth.AuthManager;
import mobi.garlavel.social.auth.LoginFragment;
import mobi.garlavel.util.AvatarUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookFragment extends LoginFragment implements AuthFragment.ResultCallback<Void> {

    private static final String TASK_FETCH_ME = "TASK_FETCH_ME";
    private static final String FACEBOOK_AUTH_TAG = "FACEBOOK_AUTH_TAG";

    @Override
    protected void onAccessTokenReceived(AccessToken token) {
        // This token is the app's rest AccessToken type, not the Facebook SDK token used elsewhere
        // in this file.
        AuthManager.getInstance().saveToken(token, 0);
    }

    /**
     * Cancel path: it tears down whatever the current state has running before the base class
     * handles the cancellation; in state 0 nothing extra is undone.
     */
    @Override
    protected void getResultCallback() {
        // 1: Facebook login in progress, 3: fetching the profile
        switch (state) {
            case 1:
                removeAuthFragment();
                break;
            case 3:
                cancelTasks(new String[]{TASK_FETCH_ME});
                break;
        }

        super.getResultCallback();
    }

    public void startFacebookAuth(boolean safe) {
        // A request made while another is active is not queued; it runs the cancel path instead.
        if (state != 0) {
            getResultCallback();
            return;
        }

        state = 1;

        FragmentActivity activity = getActivity();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // Looking the fragment up by tag reuses an existing FacebookAuth rather than adding a
        // second one under the same tag.
        FacebookAuth facebookAuth = (FacebookAuth) supportFragmentManager.findFragmentByTag(FACEBOOK_AUTH_TAG);

        if (facebookAuth == null) {
            facebookAuth = new FacebookAuth();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            transaction.add(facebookAuth, FACEBOOK_AUTH_TAG);
            transaction.commitAllowingStateLoss();
            // Running pending transactions at once attaches the new fragment, so its
            // onActivityCreated has registered the SDK callback before logIn is called below.
            supportFragmentManager.executePendingTransactions();
        }

        // The target link is how FacebookAuth reaches this fragment, which implements its
        // ResultCallback.
        facebookAuth.setTargetFragment(this, 0);
        facebookAuth.logIn(safe);
    }

    public void resolveLoginError(GraphResponse errorResponse) {
        if (state != 0) {
            getResultCallback();
            return;
        }

        state = 1;

        FragmentActivity activity = getActivity();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FacebookAuth facebookAuth = (FacebookAuth) supportFragmentManager.findFragmentByTag(FACEBOOK_AUTH_TAG);

        if (facebookAuth == null) {
            facebookAuth = new FacebookAuth();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            transaction.add(facebookAuth, FACEBOOK_AUTH_TAG);
            transaction.commitAllowingStateLoss();
            supportFragmentManager.executePendingTransactions();
        }

        facebookAuth.setTargetFragment(this, 0);
        facebookAuth.resolveError(errorResponse);
    }

    private void removeAuthFragment() {
        FragmentActivity activity = getActivity();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FacebookAuth fragment = (FacebookAuth) supportFragmentManager.findFragmentByTag(FACEBOOK_AUTH_TAG);

        if (fragment != null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
            supportFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public void onSuccess(Void aVoid) {
        // Only a login this fragment started (state 1) leads to the profile fetch, and state must
        // be reset to 0 first because fetchMe returns early unless it is 0.
        if (state == 1) {
            state = 0;
            fetchMe();
        }

        removeAuthFragment();
    }

    @Override
    public final void onFailure(String error, String errorDescription) {
        removeAuthFragment();

        // Results arriving in any other state are dropped after cleanup.
        if (state == 1) {
            failWithMessage(errorDescription);
        }
    }

    @Override
    public final void onCancel() {
        removeAuthFragment();

        if (state == 1) {
            getResultCallback();
        }
    }

    /**
     * Moves state from 0 to 3 and requests only the id and name fields for the current SDK token.
     * If a task with the same tag is already running, state still becomes 3 but no second request
     * is sent.
     */
    protected void fetchMe() {
        if (state != 0) {
            return;
        }

        state = 3;

        if (isTaskRunning(TASK_FETCH_ME)) {
            return;
        }

        GraphRequest request = GraphRequest.newMeRequest(com.facebook.AccessToken.getCurrentAccessToken(), null);
        Bundle parameters = new Bundle();

        parameters.putString("fields", "id,name");
        request.setParameters(parameters);

        FetchMeTask task = new FetchMeTask(this, TASK_FETCH_ME);
        task.execute(new GraphRequest[]{request});
    }

    protected void parseUserInfo(GraphResponse response) {
        JSONObject json = response.getJSONObject();

        try {
            UserInfo userInfo = new UserInfo();

            // A response without a non-empty id fails the flow, since both the avatar URL and the
            // user record depend on it; name is optional and stays unset when absent.
            if (!json.has("id")) {
                failWithMessage(getDefaultErrorMessage());
                return;
            }

            userInfo.id = json.getString("id");

            if (TextUtils.isEmpty(userInfo.id)) {
                failWithMessage(getDefaultErrorMessage());
                return;
            }

            userInfo.avatarUrl = AvatarUtils.getFacebookAvatarUrl(getActivity(), userInfo.id);

            if (json.has("name")) {
                userInfo.name = json.getString("name");
            }

            onUserInfoReceived(userInfo);
        } catch (JSONException error) {
            failWithMessage(getDefaultErrorMessage());
        }
    }

    /**
     * Subclasses override this and call super first, so state is back at 0 before they notify
     * their listeners.
     */
    protected void onUserInfoReceived(UserInfo userInfo) {
        state = 0;
    }

    /**
     * Errors in the LOGIN_RECOVERABLE category reset state to 0, which resolveLoginError requires,
     * and hand the response to the SDK to recover. Null responses and all other errors fail with
     * the default message.
     */
    protected void handleMeError(GraphResponse response) {
        if ((response != null) && (response.getError() != null)
                && (response.getError().getCategory() == FacebookRequestError.Category.LOGIN_RECOVERABLE)) {
            state = 0;
            resolveLoginError(response);
        } else {
            failWithMessage(getDefaultErrorMessage());
        }
    }

    @Override
    protected int getNetworkNameRes() {
        return R.string.social_nets_facebook;
    }

    private static final class FetchMeTask extends FragmentTask {

        private FetchMeTask(FacebookFragment target, String tag) {
            super(target, tag);
        }

        @Override
        protected Object doInBackground(Object[] params) throws Exception {
            return executeMeRequest((GraphRequest[]) params);
        }

        @Override
        protected void onSucceeded(TaskOwner target, Object result) {
            deliverResponse((FacebookFragment) target, (GraphResponse) result);
        }

        /**
         * Runs the first request in the array synchronously. A TRANSIENT error gets exactly one
         * retry, whose result is returned whatever it is, and SDK or argument exceptions yield
         * null, which deliverResponse routes to handleMeError.
         */
        protected GraphResponse executeMeRequest(GraphRequest... request) {
            GraphResponse response;
            GraphRequest facebookRequest = request[0];

            try {
                response = facebookRequest.executeAndWait();
                FacebookRequestError requestError = response.getError();

                // transient errors get one retry
                if ((response != null) && (response.getError() != null)
                        && (requestError.getCategory() == FacebookRequestError.Category.TRANSIENT)) {
                    response = facebookRequest.executeAndWait();
                }
            } catch (FacebookException | IllegalArgumentException error) {
                response = null;
            }
            return response;
        }

        protected void deliverResponse(FacebookFragment target, GraphResponse response) {
            if ((response == null) || (response.getError() != null) || (response.getJSONObject() == null)) {
                target.handleMeError(response);
            } else {
                target.parseUserInfo(response);
            }
        }
    }
}
