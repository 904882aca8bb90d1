/*
 * Runs Google sign-in through a headless GoogleAuth child fragment, then fetches an OAuth token
 * for the signed-in account on a background TargetTask. The shared state field orders the steps: 0
 * idle, 1 while GoogleAuth runs, and 3 while the token task runs. Results from GoogleAuth arrive
 * through ResultCallback, which removes the child first. A successful token goes to the
 * overridable onTokenFetched. A recoverable auth error launches its resolution activity, and an OK
 * result from it restarts sign-in.
 */
package mobi.garlavel.social.auth.gplus;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import co.milavia.bricks.tasks.TargetTask;
import co.milavia.bricks.tasks.TaskTarget;
import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.social.auth.AuthFragment;
import mobi.garlavel.social.auth.AuthManager;
import mobi.garlavel.social.auth.LoginFragment;
import mobi.garlavel.social.gplus.GoogleAuth;

import timber.log.Timber;

public class GoogleFragment extends LoginFragment
		implements AuthFragment.ResultCallback<GoogleSignInAccount> {

	/**
	 * The same tag starts the token task and cancels it.
	 */
	private static String TOKEN_TASK_TAG = "TASK_GET_TOKEN";

	@Override
	protected void cancel() {
		// Cleanup depends on the stage: state 1 removes the GoogleAuth child, and state 3 cancels
		// the token task.
		switch (state) {
			case 1:
				removeAuthFragment();
				break;
			case 3:
				cancelTasks(new String[]{TOKEN_TASK_TAG});
				break;
		}

		super.cancel();
	}

	protected void requestAuth(boolean skipPermission) {
		// A request made while busy cancels the current flow instead of starting another.
		if (state != 0) {
			cancel();
			return;
		}

		state = 1;

		final FragmentManager fm = getChildFragmentManager();
		GoogleAuth gauth = (GoogleAuth)fm.findFragmentByTag("GOOGLE_AUTH_TAG");

		// An existing child is reused. commitNow makes sure the child is attached before
		// startSignIn is called on it.
		if (gauth == null) {
			gauth = new GoogleAuth();
			FragmentTransaction trn = fm.beginTransaction();
			trn.setReorderingAllowed(true);
			trn.add(gauth, "GOOGLE_AUTH_TAG");
			trn.commitNowAllowingStateLoss();
		}

		gauth.startSignIn(skipPermission);
	}

	private void removeAuthFragment() {
		final FragmentManager fm = getChildFragmentManager();
		final GoogleAuth gauth = (GoogleAuth)fm.findFragmentByTag("GOOGLE_AUTH_TAG");
		if (gauth != null) {
			final FragmentTransaction trn = fm.beginTransaction();
			trn.setReorderingAllowed(true);
			trn.remove(gauth);
			trn.commitAllowingStateLoss();
			// Running the removal at once means a later findFragmentByTag does not find the
			// removed child.
			fm.executePendingTransactions();
		}
	}

	@Override
	public void onSuccess(GoogleSignInAccount account) {
		removeAuthFragment();

		// Results that arrive after a cancel or a stage change are dropped, though the child is
		// still removed.
		if (state != 1) {
			return;
		}

		// startTokenTask requires state 0.
		state = 0;

		final UserInfo userInfo = new UserInfo();
		userInfo.id = account.getId();
		userInfo.name = account.getDisplayName();
		if (account.getPhotoUrl() != null) {
			userInfo.photoUrl = account.getPhotoUrl().toString();
		}

		startTokenTask(userInfo, account.getEmail());
	}

	@Override
	public final void onFailure(String status, String message) {
		removeAuthFragment();

		if (state != 1) {
			return;
		}

		// An empty message falls back to the default error text.
		failWithMessage(TextUtils.isEmpty(message) ? getDefaultErrorMessage() : message);
	}

	@Override
	public final void onCancel() {
		removeAuthFragment();

		if (state != 1) {
			return;
		}

		cancel();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 10001 is the request code used to launch the recovery intent. OK retries sign-in with
		// false; any other result just hides progress.
		if (requestCode == 10001) {
			if (resultCode == Activity.RESULT_OK) {
				requestAuth(false);
			} else {
				hideProgress();
			}
		}
	}

	private void startTokenTask(UserInfo userInfo, String email) {
		if (state != 0) {
			return;
		}

		state = 3;

		// The account is built from the sign-in email with the "com.google" account type.
		TokenTask task = new TokenTask(this, TOKEN_TASK_TAG, new Account(email, "com.google"), userInfo);
		task.execute(new Void[0]);
	}

	/**
	 * The base version only returns to idle. Overrides call super first.
	 */
	protected void onTokenFetched(String token, UserInfo userInfo) {
		state = 0;
	}

	/**
	 * A static task that reaches the fragment only through the target passed to its callbacks, and
	 * holds the account and user info it needs.
	 */
	private static final class TokenTask extends TargetTask {

		private UserInfo userInfo;
		private Account account;

		private TokenTask(GoogleFragment fragment, String tag, Account account, UserInfo userInfo) {
			super(fragment, tag);

			this.account = account;
			this.userInfo = userInfo;
		}

		@Override
		protected Object doInBackground(Object[] params) throws Exception {
			return fetchToken((Void[]) params);
		}

		@Override
		protected boolean onFailed(TaskTarget target, Exception exception) {
			return handleError((GoogleFragment) target, exception);
		}

		@Override
		protected void onSucceeded(TaskTarget target, Object result) {
			deliverToken((GoogleFragment) target, (String) result);
		}

		protected String fetchToken(Void... params) throws Exception {
			final Bundle extras = new Bundle();
			extras.putBoolean("suppressProgressScreen", true);
			// GoogleAuthUtil.getToken blocks, so it runs only from doInBackground.
			return GoogleAuthUtil.getToken(GarlaVelApplication.instance, account,
					"oauth2: https://www.googleapis.com/auth/plus.login", extras);
		}

		protected void deliverToken(GoogleFragment target, String token) {
			// An empty token is treated as a failure with the default message.
			if (TextUtils.isEmpty(token)) {
				target.failWithMessage(target.getDefaultErrorMessage());
			} else {
				target.handleToken(token, userInfo);
			}
		}

		protected boolean handleError(GoogleFragment target, Exception exception) {
			Timber.e(exception);
			// Only a recoverable error starts the recovery activity. Other exceptions fail with
			// the default message.
			if (exception instanceof UserRecoverableAuthException) {
				target.handleRecoverableError((UserRecoverableAuthException)exception);
			} else {
				target.failWithMessage(target.getDefaultErrorMessage());
			}
			return true;
		}
	}

	private void handleRecoverableError(UserRecoverableAuthException error) {
		// Resetting to 0 lets requestAuth start again when the recovery activity returns OK.
		state = 0;

		startActivityForResult(error.getIntent(), 10001);
	}

	private void handleToken(String token, UserInfo userInfo) {
		state = 0;

		onTokenFetched(token, userInfo);
	}

	@Override
	protected void storeToken(AccessToken token) {
		AuthManager.getInstance().saveToken(token, 3);
	}

	@Override
	protected int getSocialNameRes() {
		return R.string.social_nets_google;
	}
}
