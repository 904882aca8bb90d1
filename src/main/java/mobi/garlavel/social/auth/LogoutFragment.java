/*
 * Adds token revocation and parent notification to the social fragment's logout flow. startLogout
 * starts the logout task unless a revocation is already running, tells the parent it started, then
 * continues with the base logout. revokeToken moves the shared state field from 0 to 3 and sends
 * the revoke request. LogoutRestCallback routes success to onRevokeSucceeded and either failure
 * kind to onRevokeFailed, and both put the state back to 0. The parent fragment receives events
 * through LogoutCallbacks, and the callers here use getLogoutCallbacks() without a null check.
 */
package mobi.garlavel.social.auth;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.nets.NetError;

import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.FailoverRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;

public abstract class LogoutFragment extends SocialFragment {
	public interface LogoutCallbacks {
		void onLogoutStarted();

		void onLogoutCancelled();

		void onLogoutError(String error, String errorDescription);
	}

	@Override
	protected void onAuthError(String reason, String errorDescription, UserInfo userInfo) {
		super.onAuthError(reason, errorDescription, userInfo);

		// Runs after the base handling, so the parent hears about the error only after the
		// fragment has processed it itself.
		getLogoutCallbacks().onLogoutError(reason, errorDescription);
	}

	@Override
	protected void startLogout() {
		// state 3 means a token revocation is in progress
		if (state != 3) {
			startTasks(new String[]{"TASK_LOGOUT_GARLAVEL"});
		}
		getLogoutCallbacks().onLogoutStarted();

		super.startLogout();
	}

	protected void revokeToken() {
		// only start from the idle state (0)
		if (state != 0) {
			return;
		}
		// State is set before the request is sent, so a repeated call returns early and
		// startLogout does not start the same task again.
		state = 3;
		GarlaVelOAuthRequest.revokeToken(this, "TASK_LOGOUT_GARLAVEL", AuthManager.getInstance().getToken(),
		                               new LogoutRestCallback());
	}

	protected void onRevokeSucceeded() {
		state = 0;
		AuthManager.getInstance().clear();
	}

	protected void onRevokeFailed() {
		state = 0;
		getLogoutCallbacks().onLogoutCancelled();
	}

	protected LogoutCallbacks getLogoutCallbacks() {
		Fragment parent = getParentFragment();
		if (parent instanceof LogoutCallbacks) {
			return (LogoutCallbacks) parent;
		}
		// Any parent that does not implement LogoutCallbacks, or having no parent, gives null
		// here.
		return null;
	}

	public abstract void onLogoutComplete();

	public static class LogoutRestCallback extends FailoverRestCallback<Void, LogoutFragment> {
		@Override
		public void onErrorResponse(LogoutFragment fragment, int requestId, GarlaVelRestError error) {
			handleErrorResponse(fragment, requestId, error);
		}

		@Override
		public void onNetError(LogoutFragment fragment, NetError error) {
			handleNetError(fragment, error);
		}

		@Override
		public void onSuccessResponse(LogoutFragment fragment, int requestId, Void response) {
			handleSuccessResponse(fragment, requestId, response);
		}

		public void handleErrorResponse(LogoutFragment fragment, int requestId, GarlaVelRestError result) {
			super.onErrorResponse(fragment, requestId, result);
			// The error is passed with null user info, and onRevokeFailed then resets the state
			// and reports the logout as cancelled.
			fragment.onAuthError(result.error, result.errorDescription, null);
			fragment.onRevokeFailed();
		}

		public void handleNetError(LogoutFragment fragment, NetError error) {
			super.onNetError(fragment, error);
			fragment.showNetError();
			fragment.onRevokeFailed();
		}

		public void handleSuccessResponse(LogoutFragment fragment, int requestId, Void result) {
			super.onSuccessResponse(fragment, requestId, result);
			// Success resets the state and clears the stored auth data, but sends nothing to the
			// parent callbacks.
			fragment.onRevokeSucceeded();
		}
	}
}
