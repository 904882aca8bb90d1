/*
 * Extends the Google token flow to log in to the app's own server. After the Google token arrives,
 * it exchanges the token through GarlaVelOAuthRequest in state 5. The callback checks the returned
 * AccessToken and hands it to processToken. Loaded users, authorization and cancellation are
 * reported to the LoginListener.
 */
package mobi.garlavel.social.auth.gplus;

import android.text.TextUtils;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.http.HttpCallback;
import co.milavia.bricks.requests.RequestTarget;

import mobi.garlavel.R;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.social.auth.LoginFragment;

public class GoogleLoginFragment extends GoogleFragment {

	public void startLogin(boolean forceChooser) {
		showProgress();
		// The flag is passed through as requestAuth's skipPermission argument.
		requestAuth(forceChooser);
	}

	@Override
	protected void onTokenFetched(String token, UserInfo userInfo) {
		// super returns state to 0, which loginWithToken requires.
		super.onTokenFetched(token, userInfo);
		loginWithToken(token, userInfo);
	}

    @Override
    protected void onAuthorized(String socid, String token, UserInfo info) {
        super.onAuthorized(socid, token, info);
        LoginFragment.LoginListener callback = getLoginListener();
        // The listener gets the result with null as the last argument.
        callback.onLoginResult(socid, token, info, null);
    }

    @Override
	protected void cancel() {
		// State 5 means the server exchange is running, so its task is cancelled by the tag it
		// started with.
		if (state == 5) {
			cancelTasks(new String[]{"TASK_LOGIN_GARLAVEL_GPLUS"});
		}

		super.cancel();

		LoginFragment.LoginListener callback = getLoginListener();
		if (callback != null) {
			callback.onLoginCancelled();
		}
	}

	/**
	 * The fragment arrives as the request target on each call. The callback keeps only the user
	 * info for error reporting.
	 */
	public static class GoogleLoginCallback extends HttpCallback<Object, Object, RequestTarget> {

		private UserInfo userInfo;

		@Override
		public void onErrorResponse(RequestTarget target, int statusCode, Object error) {
			handleErrorResponse((GoogleLoginFragment) target, statusCode, (GarlaVelRestError) error);
		}

		@Override
		public void onNetError(RequestTarget target, NetError error) {
			handleNetError((GoogleLoginFragment) target, error);
		}

		@Override
		public void onSuccessResponse(RequestTarget target, int statusCode, Object response) {
			handleTokenResponse((GoogleLoginFragment) target, statusCode, (AccessToken) response);
		}

		public GoogleLoginCallback(UserInfo userInfo) {
			this.userInfo = userInfo;
		}

		public void handleTokenResponse(GoogleLoginFragment f, int statusCode, AccessToken token) {
			super.onSuccessResponse(f, statusCode, token);
			// A token is accepted only if it is non-null, has a non-empty access_token and a
			// positive expires_in. For example, expires_in 0 shows the wrong-token error.
			if (token != null && !TextUtils.isEmpty(token.access_token) && token.expires_in > 0L) {
				f.processToken(token);
			} else {
				f.showError(R.string.error_api_wrong_access_token);
			}
		}

		public void handleErrorResponse(GoogleLoginFragment f, int statusCode, GarlaVelRestError error) {
			super.onErrorResponse(f, statusCode, error);
			// Passes the server's error text, a fallback string resource and the user info to
			// showError.
			f.showError(error.error, R.string.error_api_wrong_access_token, userInfo);
		}

		public void handleNetError(GoogleLoginFragment f, NetError error) {
			super.onNetError(f, error);
			f.failWithNetworkError();
		}
	}

	private void loginWithToken(String token, UserInfo userInfo) {
		// A login started while busy cancels the flow instead.
		if (state != 0) {
			cancel();
			return;
		}

		state = 5;

		// The tag matches the one that cancel uses in state 5.
		GarlaVelOAuthRequest.getTokenByGPlus(this,
				"TASK_LOGIN_GARLAVEL_GPLUS",
				userInfo.id, token, new GoogleLoginCallback(userInfo));
	}

    @Override
    protected void onUserLoaded(User user) {
        super.onUserLoaded(user);
        hideProgress();
        LoginFragment.LoginListener callback = getLoginListener();
        // accessToken is the inherited field set while the token was processed.
        callback.onLoginComplete(accessToken, user);
    }
}
