/*
 * Drives the sign-in screen of an AuthActivity. Bound click handlers record an authType, then
 * start Facebook, Twitter or Google login through headless fragments, or open e-mail sign-in.
 * Results come back through onAuthSuccess or onAuthError, which either log the user in and finish
 * with a result, or show an error snackbar or a dialog offering sign-up. authType is the state
 * shared by these paths, and it is saved to a Bundle so a recreated activity knows which provider
 * was chosen. bindViews must run before any click or snackbar, and release undoes it.
 */
package mobi.garlavel.social.auth;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.notice.display.NoticeDisplay;
import co.milavia.bricks.rx.RxUtils;

import io.reactivex.disposables.Disposable;

import mobi.garlavel.R;
import mobi.garlavel.app.controllers.analytics.AuthAnalytics;
import mobi.garlavel.app.features.FeaturesProvider;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.PublishTimeout;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.email.EmailAuthActivity;
import mobi.garlavel.social.auth.email.SignUpActivity;
import mobi.garlavel.social.auth.facebook.FacebookFragment;
import mobi.garlavel.social.auth.gplus.GoogleLoginFragment;
import mobi.garlavel.social.auth.twitter.TwitterAuthController;
import mobi.garlavel.social.auth.twitter.TwitterLoginFragment;
import mobi.garlavel.studio.publish.PublishTimeoutHelper;
import mobi.garlavel.util.ActivityRxHelper;
import mobi.garlavel.util.rx.ErrorHandlers;

/**
 * Subclasses supply the layout through getLayoutId and may add their own click bindings. The
 * constructor casts the Activity to AuthActivity, so passing any other Activity throws
 * ClassCastException.
 */
public abstract class AuthController {
	@BindView(R.id.root)
	View mRootView;

	@BindView(R.id.coordinator)
	CoordinatorLayout mCoordinator;

	protected final AuthActivity activity;

	private final AuthAnalytics analytics;
	private final ActivityRxHelper authorizer;

	private final FragmentManager fragmentManager;
	/**
	 * Subscription to the preparation step that precedes Google login. It is kept so that a repeat
	 * click or release can dispose it.
	 */
	private Disposable googleDisposable;

	public AuthController(Activity activity, ActivityRxHelper authorizer, AuthAnalytics analytics) {
		this.activity = (AuthActivity) activity;

		this.authorizer = authorizer;
		this.analytics = analytics;

		this.fragmentManager = this.activity.getSupportFragmentManager();
	}

	public abstract int getLayoutId();

	private Unbinder unbinder;

	/**
	 * Records which sign-in path was chosen: 0 Facebook, 1 Twitter, 2 e-mail, 3 Google, as set by
	 * the click handlers. restoreState falls back to -1 when the Bundle holds no saved value.
	 */
	private int authType;

	public void bindViews(Bundle savedInstanceState) {
		// Binds the annotated fields and click methods against the activity's views, so the layout
		// from getLayoutId must already be set. The returned Unbinder is what release later uses.
		unbinder = ButterKnife.bind(this, activity);
	}

	public void release() {
		// Disposing first keeps a pending Google preparation from starting login after teardown.
		// release needs a prior bindViews, and a second call makes unbind throw
		// IllegalStateException.
		RxUtils.safeDispose(googleDisposable);
		unbinder.unbind();
	}

	public void saveState(Bundle saveState) {
		saveState.putInt("STATE_AUTH_TYPE", authType);
	}

	protected void restoreState(Bundle savedInstanceState) {
		authType = savedInstanceState.getInt("STATE_AUTH_TYPE", -1);
	}

	/**
	 * Routes results from screens this controller launched: openAuthScreen uses code 0 for the
	 * e-mail screen and code 2 for sign-up. Returning false for any unlisted code lets the caller
	 * handle it.
	 */
	protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 0:
			case 1:
				finishWithResult(resultCode);
				break;
			case 2:
				// A finished sign-up is tracked only when the result is not RESULT_CANCELED. The
				// activity then finishes even on cancel, whereas for codes 0 and 1
				// finishWithResult keeps it open on cancel.
				if (resultCode != Activity.RESULT_CANCELED) {
					analytics.trackSignUpFinished();
				}
				finishWithResult(resultCode);
				activity.finish();
				break;
			// Twitter authorization result
			case 140:
				TwitterAuthController.getInstance().onActivityResult(requestCode, resultCode, data);
				break;
			default:
				return false;
		}

		return true;
	}

	@OnClick(R.id.facebook)
	void onFacebookClick() {
		authType = 0;
		startFacebookLogin();
	}

	@OnClick(R.id.twitter)
	void onTwitterClick() {
		authType = 1;
		startTwitterLogin();
	}

	@OnClick(R.id.google)
	void onGoogleClick() {
		// Disposing the previous subscription means rapid repeat clicks leave only the latest
		// preparation able to start login. authType is set only when prepare emits, so a failed
		// preparation leaves the earlier type unchanged.
		RxUtils.safeDispose(googleDisposable);
		googleDisposable = authorizer.prepare(activity).subscribe(o -> {
			authType = 3;
			startGoogleLogin();
		}, ErrorHandlers.defaultHandler());
	}

	@OnClick(R.id.sign_up_mail)
	void onSignUpClick() {
		authType = 2;
		// Type 2 makes openAuthScreen launch the e-mail screen, with no provider info.
		openAuthScreen(activity, authType, null);
	}

	private void startGoogleLogin() {
		analytics.trackLoginStarted("gplus");
		// Reuses any fragment already registered under this tag instead of adding a second one.
		// The cast relies on FragmentFactory mapping this tag to GoogleLoginFragment.
		GoogleLoginFragment fragment = (GoogleLoginFragment) FragmentFactory.findOrCreate(fragmentManager, "GPLUS_FRAGMENT");
		fragment.startLogin(false);
	}

	private void startFacebookLogin() {
		analytics.trackLoginStarted("facebook");
		FacebookFragment fragment = (FacebookFragment) FragmentFactory.findOrCreate(fragmentManager, "FACEBOOK_FRAGMENT");
		fragment.startFacebookAuth(false);
	}

	private void startTwitterLogin() {
		analytics.trackLoginStarted("twitter");
		TwitterLoginFragment fragment = (TwitterLoginFragment) FragmentFactory.findOrCreate(fragmentManager, "TWITTER_FRAGMENT");
		fragment.startAuth(false);
	}

	private void requestPublishTimeout() {
		// Skips the call while a request with this tag is still running, so repeated successes
		// keep at most one such request in flight.
		if (!activity.isRequestRunning("REST_GET_PUBLISH_TIMEOUT")) {
			GarlaVelRestRequest.Users.getPublishTimeout(activity, "REST_GET_PUBLISH_TIMEOUT", publishTimeoutCallback);
		}
	}

	private final GarlaVelRestCallback<PublishTimeout, AuthActivity> publishTimeoutCallback = new GarlaVelRestCallback<PublishTimeout, AuthActivity>() {
		@Override
		public void onSuccessResponse(AuthActivity activity, int code, RestResponse<PublishTimeout> response) {
			super.onSuccessResponse(activity, code, response);
			// Hands the server-reported timeout to PublishTimeoutHelper as the number of seconds
			// left.
			PublishTimeoutHelper.setSecondsLeft(response.data.timeout);
		}
	};

	private void showNotRegisteredDialog(UserInfo userInfo, String email) {
		// A dialog found under the tag is shown again with the arguments it was created with. Only
		// a newly built dialog gets the current authType and provider.
		NotRegisteredDialog fragment = (NotRegisteredDialog) fragmentManager.findFragmentByTag("NOT_REGISTERED_DIALOG");
		if (fragment == null) {
			AuthHelper.AuthInfo authInfo = new AuthHelper.AuthInfo();
			authInfo.provider = userInfo.provider;
			// When the token is empty or null, the e-mail is stored in the token field, and that
			// e-mail may itself be null.
			if (TextUtils.isEmpty(authInfo.token)) {
				authInfo.token = email;
			}

			fragment = NotRegisteredDialog.newInstance(authType, authInfo);
		}

		fragment.show(fragmentManager, "NOT_REGISTERED_DIALOG");
	}

	/**
	 * If the launching intent carried intent.callback.params, that bundle is copied into the
	 * result data, so the caller gets its own parameters back. A cancel sets the result but leaves
	 * the activity open.
	 */
	private void finishWithResult(int resultCode) {
		Intent intent = activity.getIntent();
		if (intent.hasExtra("intent.callback.params")) {
			Bundle params = intent.getBundleExtra("intent.callback.params");
			Intent data = new Intent();
			data.putExtras(params);
			activity.setResult(resultCode, data);
		} else {
			activity.setResult(resultCode);
		}
		if (resultCode != Activity.RESULT_CANCELED) {
			activity.finish();
		}
	}

	/**
	 * Steps run in this order: store the session with the chosen authType, record it for
	 * analytics, set RESULT_OK and finish, and only then request the publish timeout.
	 */
	public void onAuthSuccess(AccessToken accessToken, User user) {
		AuthManager.getInstance().login(accessToken, authType, user);

		analytics.trackAuthResult(authType);

		finishWithResult(Activity.RESULT_OK);

		requestPublishTimeout();
	}

	public void onAuthError(String error, String errorDescription, UserInfo userInfo, Bundle data) {
		// invalid_grant is treated as an unknown account. The e-mail stored under
		// TWITTER_AUTH_EMAIL_TAG in data, if any, is carried into the sign-up offer, and analytics
		// still records the attempt.
		if (TextUtils.equals(error, "invalid_grant")) {
			String email = data != null ? data.getString("TWITTER_AUTH_EMAIL_TAG") : null;
			analytics.trackAuthResult(authType);
			showNotRegisteredDialog(userInfo, email);
		} else if (!TextUtils.isEmpty(errorDescription)) {
			NoticeDisplay.snackbar().show(mCoordinator, errorDescription);
		}
	}

	/**
	 * Asks whether to create an account, taking authType and AuthInfo only from the arguments that
	 * newInstance stores, so both survive recreation. The positive button opens the sign-up flow,
	 * the negative button only dismisses, and a tap outside cancels.
	 */
	public static final class NotRegisteredDialog extends DialogFragment {

		private int authType;
		private AuthHelper.AuthInfo authInfo;

		private final DialogInterface.OnClickListener buttonListener = (dialog, which) -> {
			if (which == DialogInterface.BUTTON_NEGATIVE) {
				// dismissAllowingStateLoss avoids an exception if the click arrives after the host
				// has saved its state.
				dismissAllowingStateLoss();
			} else if (which == DialogInterface.BUTTON_POSITIVE) {
				dismissAllowingStateLoss();
				// The host activity launches the next screen, so its onActivityResult receives
				// code 2, or code 0 when the type is e-mail.
				openAuthScreen(getActivity(), authType, authInfo);
			}
		};

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			Bundle args = getArguments();
			// getArguments is set only on instances built by newInstance, so creating the dialog
			// any other way fails here with a null Bundle.
			authType = args.getInt("ARG_AUTH_TYPE");
			authInfo = args.getParcelable("ARG_AUTH_INFO");
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			Dialog alert = new AlertDialog.Builder(getActivity())
					.setNegativeButton(R.string.general_not_now, buttonListener)
					.setPositiveButton(R.string.general_sure, buttonListener)
					.setMessage(R.string.sign_in_account_isnt_exists_alert)
					.create();
			alert.setCancelable(true);
			alert.setCanceledOnTouchOutside(true);

			return alert;
		}

		public static NotRegisteredDialog newInstance(int authType, AuthHelper.AuthInfo authInfo) {
			NotRegisteredDialog fragment = new NotRegisteredDialog();

			final Bundle args = new Bundle();
			args.putInt("ARG_AUTH_TYPE", authType);
			args.putParcelable("ARG_AUTH_INFO", authInfo);
			fragment.setArguments(args);

			return fragment;
		}

	}

	/**
	 * Chooses the destination by authType. Type 2 opens EmailAuthActivity with request code 0, and
	 * any other type opens SignUpActivity with code 2, passing the type and provider info as
	 * extras. For example, a Twitter user (type 1) who accepts the dialog reaches SignUpActivity
	 * with INTENT_AUTH_TYPE 1.
	 */
	private static void openAuthScreen(Activity activity, int authType, AuthHelper.AuthInfo authInfo) {
		// auth type 2 is the e-mail sign in
		if (authType == 2) {
			Bundle options = null;
			// The shared-element transition from the logo is used only when the feature is
			// available and the current layout contains auth_logo. Otherwise the launch runs
			// without options.
			if (FeaturesProvider.isSceneTransitionAvailable()) {
				View view = activity.findViewById(R.id.auth_logo);
				if (view != null) {
					options = ActivityOptions.makeSceneTransitionAnimation(activity, view, activity
							.getString(R.string.email_auth_transition)).toBundle();
				}
			}

			Intent intent = new Intent(activity, EmailAuthActivity.class);
			if (options == null) {
				activity.startActivityForResult(intent, 0);
			} else {
				activity.startActivityForResult(intent, 0, options);
			}
		} else {
			Intent intent = new Intent(activity, SignUpActivity.class);
			intent.putExtra("INTENT_AUTH_TYPE", authType);
			intent.putExtra("INTENT_AUTH_INFO", authInfo);
			activity.startActivityForResult(intent, 2);
		}
	}

	/**
	 * Returns the fragment registered under a tag, creating and attaching it on first use.
	 */
	private static class FragmentFactory {

		static Fragment findOrCreate(FragmentManager fragmentManager, String tag) {
			Fragment fragment = fragmentManager.findFragmentByTag(tag);
			if (fragment != null) {
				return fragment;
			}

			switch (tag) {
				case "GPLUS_FRAGMENT":
					fragment = new GoogleLoginFragment();
					break;
				case "FACEBOOK_FRAGMENT":
					fragment = new FacebookFragment();
					break;
				case "TWITTER_FRAGMENT":
					fragment = new TwitterLoginFragment();
					break;
			}

			// Adds the fragment without a container view, then executes the transaction
			// immediately so the caller can start login on it within the same call.
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setReorderingAllowed(true);
			transaction.add(fragment, tag);
			transaction.commit();
			fragmentManager.executePendingTransactions();

			return fragment;
		}

	}

}
