/*
 * Signs the user in with Google only to obtain the account's photo URL. Stages run through the
 * shared state field: 0 idle, 1 while the activity helper prepares, and 2 once the sign-in
 * activity is launched with request 1000. The client is signed out before each launch, so the
 * account chooser appears again. The photo URL from the result goes to the target's LoginCallback.
 */
package mobi.garlavel.social.auth.gplus;

import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;

import co.milavia.bricks.rx.RxUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import mobi.garlavel.R;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.social.auth.LoginFragment;
import mobi.garlavel.social.auth.SocialFragment;
import mobi.garlavel.util.ActivityRxHelper;

public class GoogleAvatarFragment extends SocialFragment {
	ActivityRxHelper activityRx;
	private Disposable disposable;

	@Override
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		super.handleActivityResult(requestCode, resultCode, data);
		// Only a signed-in account delivers an avatar. A failed task leaves the callback uncalled.
		if (requestCode == 1000) {
			Task<GoogleSignInAccount> signIn = GoogleSignIn.getSignedInAccountFromIntent(data);
			GoogleSignInAccount account = signIn.isSuccessful() ? signIn.getResult() : null;
			if (account != null) {
				deliverAvatar(account.getPhotoUrl());
			}
		}
	}

	public void signIn() {
		// Calls made while a sign-in is already in progress are ignored.
		if (state != 0) {
			return;
		}

		showProgress();
		state = 1;

		// Any earlier preparation is disposed first. A preparation error is reported as a network
		// failure.
		RxUtils.dispose(disposable);
		disposable = activityRx.prepare(getActivity()).subscribe((Consumer<Object>) value -> createSignInClient(), throwable -> onSignInFailed());
	}

	@Override
	public void onDestroyView() {
		// Disposing here stops the prepare callback from running after the view is gone.
		RxUtils.dispose(disposable);
		super.onDestroyView();
	}


	private void createSignInClient() {
		GoogleSignInClient client = GoogleSignIn.getClient(getActivity(), new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
			.requestEmail()
			.build());
		// If state left 1 while preparing, nothing is launched.
		if (state != 1) {
			return;
		}

		// launchSignIn proceeds only from state 0, so the stage is reset before the call.
		state = 0;
		client.signOut();
		launchSignIn(client);
	}

	private void onSignInFailed() {
		failWithNetworkError();
	}

	private void launchSignIn(GoogleSignInClient client) {
		if (state != 0) {
			return;
		}

		state = 2;
		startActivityForResult(client.getSignInIntent(), 1000);
	}

	private void deliverAvatar(Uri uri) {
		hideProgress();
		getTargetCallback().onAvatarReceived(getTargetRequestCode(), uri);
	}

	@Override
	protected void onAuthorized(String socid, String token, UserInfo info) {
		super.onAuthorized(socid, token, info);

		getTargetCallback().onAuthResult(getTargetRequestCode(), socid, token);
	}

	@Override
	protected void cancel() {
		super.cancel();

		getTargetCallback().onSocialLoginCancelled(getTargetRequestCode());
	}

	/**
	 * Returns null when the target fragment does not implement LoginCallback.
	 */
	protected LoginFragment.LoginCallback getTargetCallback() {
		Fragment targetFragment = getTargetFragment();
		if (targetFragment instanceof LoginFragment.LoginCallback) {
			return (LoginFragment.LoginCallback) targetFragment;
		}
		return null;
	}

	@Override
	protected int getSocialNameRes() {
		return R.string.social_nets_google;
	}
}
