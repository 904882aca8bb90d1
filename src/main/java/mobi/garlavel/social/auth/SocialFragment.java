package mobi.garlavel.social.auth;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.requests.RequestTarget;
import co.milavia.bricks.subscribe.FragmentSubscriber;
import co.milavia.bricks.tasks.TaskOwner;

import mobi.garlavel.R;
import mobi.garlavel.model.UserInfo;

/**
 * Base of the older sign-in's headless per-network fragments: the step of the flow in
 * {@link #state} (0 is idle), their tasks, a progress dialog titled with the network and the
 * errors shown to the user.
 */
public abstract class SocialFragment extends FragmentSubscriber implements TaskOwner, RequestTarget {

    protected int state;

    private ProgressDialog progress;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = savedInstanceState == null ? 0 : savedInstanceState.getInt("STATE");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("STATE", state);
    }

    @Override
    public void onDestroy() {
        hideProgress();
        super.onDestroy();
    }

    protected int getNetworkNameRes() {
        return R.string.app_name;
    }

    protected int getSocialNameRes() {
        return getNetworkNameRes();
    }

    protected int getTitleResId() {
        return getSocialNameRes();
    }

    protected void showProgress() {
        if (progress == null && getActivity() != null) {
            progress = ProgressDialog.show(getActivity(), getString(getTitleResId()), null, true);
        }
    }

    protected void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    protected String getDefaultErrorMessage() {
        return getString(R.string.error_webapps_general);
    }

    protected void onAuthError(String reason, String errorDescription, UserInfo userInfo) {
        hideProgress();
        showErrorMessage(TextUtils.isEmpty(errorDescription) ? getDefaultErrorMessage() : errorDescription);
    }

    protected void showNetError() {
        hideProgress();
        showErrorMessage(getString(R.string.error_connection_general));
    }

    protected void showErrorMessage(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    /** The network's sign-in gave the user's id there and its token. */
    protected void onAuthorized(String socialId, String token, UserInfo userInfo) {
        hideProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    /** The result of a screen that the network's sign-in opened. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void failWithNetworkError() {
        showNetError();
        cancel();
    }

    /** Drops the flow that runs: back to idle. */
    protected void cancel() {
        state = 0;
        hideProgress();
    }

    protected void failWithMessage(String message) {
        onAuthError(null, message, null);
        cancel();
    }

    /** The network's own sign-out ended the logout. */
    protected void finishLogout() {
        state = 0;
        hideProgress();
    }

    /** The network's own logout step; the fragments of a network that has one add it. */
    protected void startLogout() {
    }

    /**
     * The requests of these tags answer this fragment through their callbacks while it lives
     * (they keep it weakly), so there is nothing to attach to again.
     */
    protected void startTasks(String[] tags) {
    }

    protected void cancelTasks(String[] tags) {
        getTaskManager().cancelTasks(tags);
    }

    protected boolean isTaskRunning(String tag) {
        return getTaskManager().isRunningTask(tag);
    }
}
