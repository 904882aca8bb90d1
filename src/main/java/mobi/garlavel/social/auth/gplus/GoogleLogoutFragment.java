/*
 * Logs out of Google in two phases. Once the base logout completes, progress is shown and the
 * token is revoked. After a successful revoke, the activity helper is prepared and the Google
 * client is signed out, and success calls finishLogout. Failures report a message and a cancelled
 * sign-out calls cancel.
 */
package mobi.garlavel.social.auth.gplus;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import co.milavia.bricks.rx.RxUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.LogoutFragment;
import mobi.garlavel.util.ActivityRxHelper;

public class GoogleLogoutFragment extends LogoutFragment {

	ActivityRxHelper activityRx;
	private Disposable disposable;
	/**
	 * Stored into the shared state just before the Google sign-out starts.
	 */
	private int logoutState = 4;

	@Override
	public void onDestroyView() {
		RxUtils.dispose(disposable);
		super.onDestroyView();
	}

	@Override
	public void onLogoutComplete() {
		showProgress();
		revokeToken();
	}

	@Override
	protected void onRevokeSucceeded() {
		super.onRevokeSucceeded();

		// A flow still in progress is cancelled before sign-out begins.
		if (state != 0) {
			cancel();
		}

		// An earlier preparation is disposed so only one callback can run.
		RxUtils.dispose(disposable);
		disposable = activityRx.prepare(getActivity())
				.subscribe((Consumer<Object>) value -> {
					state = logoutState;
					signOutGoogle();
				}, throwable -> onLogoutError());
	}

	private void signOutGoogle() {
		// Each outcome of the sign-out task gets its own listener.
		GoogleSignIn.getClient(getActivity(), new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build())
				.signOut()
				.addOnCanceledListener(this::cancel)
				.addOnFailureListener((OnFailureListener) exception -> failWithMessage(exception.getMessage()))
				.addOnSuccessListener((OnSuccessListener<Void>) result -> {
					finishLogout();
				});
	}

	private void onLogoutError() {
		failWithMessage(getDefaultErrorMessage());
	}

	@Override
	protected int getSocialNameRes() {
		return R.string.social_nets_google;
	}
}
