package mobi.garlavel.social.auth.gplus;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.d_2;

import co.milavia.bricks.rx.RxUtils;
import io.reactivex.c.e_2;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.LogoutFragment;
import mobi.garlavel.util.ActivityRxHelper;

/**
 * Revokes the token, then signs the Google client out. Logout finishes only from the sign-out
 * success listener.
 */
public class GoogleLogoutFragment extends LogoutFragment {

	ActivityRxHelper activityRx;
	private io.reactivex.b.b_2 disposable;
	/**
	 * The state assigned while Google sign-out runs.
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

		// Any flow still running is cancelled before sign-out begins.
		if (state != 0) {
			cancel();
		}

		RxUtils.dispose(disposable);
		// An earlier subscription is dropped first. onDestroyView disposes this one, so sign-out
		// does not start after the view is gone.
		disposable = activityRx.prepare(getActivity())
				.a((e_2<Object>) value -> {
					state = logoutState;
					signOutGoogle();
				}, throwable -> onLogoutError());
	}

	private void signOutGoogle() {
		// The listeners route to cancel, to failWithMessage with the exception text, and to
		// finishLogout.
		com.google.android.gms.auth.api.signin.a_2.a(getActivity(), new GoogleSignInOptions.a_2().d())
				.c()
				.a(this::cancel)
				.a((d_2) exception -> failWithMessage(exception.getMessage()))
				.a((com.google.android.gms.tasks.e_2<Void>) result -> {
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
