/*
 * Email log-in page. A continue request reads the email and password fields into an auth info
 * object, then passes it to a child PasswordLoginFragment that runs the actual login and reports
 * back through LoginCallback2. On success the token and user are stored and the host is told; on
 * failure a snackbar explains why. The continue button and field validation share one rule, based
 * on the mail and password validators from the base class.
 */
package mobi.garlavel.social.auth.email;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.milavia.bricks.notice.display.NoticeDisplay;

import mobi.garlavel.R;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthHelper;
import mobi.garlavel.social.auth.AuthManager;
import mobi.garlavel.social.auth.LoginFragment;
import mobi.garlavel.social.auth.password.PasswordLoginFragment;

public class EmailLoginFragment extends EmailAuthFragmentBase implements LoginFragment.LoginCallback2 {

	private static final String TAG = "EmailLoginFragment";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_login, container, /*attach*/false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	protected void onLoadingChanged(boolean show) {
		super.onLoadingChanged(show);
		if (show) {
			// Only shows the indicator. Hiding happens in onLoginSucceeded and onLoginFailed.
			loadingIndicator.show();
		}
	}

	@Override
	protected void initPasswordValidator() {
		super.initPasswordValidator();
		passwordValidator = new EditTextValidator(this, mPassEdit);
	}

	@Override
	public void onLoginRequested() {
		authInfo = collectAuthInfo();
		// authInfo is kept in the field because validateFields reads it later.
		showPasswordFragment(authInfo);
	}


	@Override
	protected boolean validateFields(boolean isContinueClick) {
		if (authInfo != null) {
			AuthHelper.ValidationResult emailValidation = AuthHelper.checkEmail(authInfo.token);
			if (isContinueClick) {
				mailValidator.validate(emailValidation, /*requestFocus*/false);
			}

			AuthHelper.ValidationResult passwordValidation = AuthHelper.checkEmpty(authInfo.userId);
			if (isContinueClick) {
				passwordValidator.validate(passwordValidation, /*requestFocus*/false);
			}
		}

		// Returns true only when both validators report isValid() as false, the same rule
		// updateContinueButton uses for the button.
		return !mailValidator.isValid() && !passwordValidator.isValid();
	}

	private AuthHelper.AuthInfo collectAuthInfo() {
		AuthHelper.AuthInfo ai = new AuthHelper.AuthInfo();
		// In this object token carries the email text and userId carries the password text, which
		// the checks above rely on.
		ai.token = mMailEdit.getText().toString();
		ai.userId = mPassEdit.getText().toString();
		return ai;
	}

	private void showPasswordFragment(AuthHelper.AuthInfo info) {
		FragmentManager fm = getChildFragmentManager();
		// Looks the fragment up by tag so repeated continue taps reuse one instance and do not add
		// new ones.
		PasswordLoginFragment pf = (PasswordLoginFragment) fm.findFragmentByTag("PASSWORD_FRAGMENT");
		if (pf == null) {
			pf = new PasswordLoginFragment();
			Bundle args = new Bundle();

			args.putParcelable("arg.auth_info", info);
			pf.setArguments(args);
			androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
			ft.setReorderingAllowed(true);
			ft.add(pf, "PASSWORD_FRAGMENT");
			ft.commitAllowingStateLoss();
			// Runs the add right away, so the fragment is attached before startLogin is called on
			// the next lines.
			fm.executePendingTransactions();
		} else {
			// Replaces the stored info in the existing arguments, so startLogin sees the latest
			// field values.
			pf.getArguments().putParcelable("arg.auth_info", info);
		}
		pf.startLogin();
	}

	@Override
	protected void onSubmit() {
		updateContinueButton();
	}

	@OnClick(R.id.resetPassword)
	void onResetPassword() {
		Intent intent = new Intent(getActivity(), EmailPasswordResetActivity.class);
		if (mMailEdit != null) {
			intent.putExtra("email_reset_password", mMailEdit.getText().toString());
		}
		startActivity(intent);
	}

	void updateContinueButton() {
		final boolean enabled = !mailValidator.isValid() && !passwordValidator.isValid();
		setContinueEnabled(enabled);
	}

	//region LoginCallback2 implementation

	@Override
	public void onLoginSucceeded(AccessToken token, User garlaVelUser) {
		loadingIndicator.hide();

		AuthManager.getInstance().login(token, 2, garlaVelUser);
		if (callback != null) {
			callback.onAuthSucceeded();
		}
		keyboardHelper.hideKeyboard(getView());
	}

	@Override
	public void onLoginFailed(String reasonCode, String errorDescription, UserInfo userInfo, Bundle noticeInfo) {
		loadingIndicator.hide();

		// invalid_grant gets a fixed localized message. Any other code shows the server's
		// description, and nothing is shown when that is empty.
		if (TextUtils.equals(reasonCode, "invalid_grant")) {
			NoticeDisplay.snackbar().show(coordinator, R.string.sign_in_invalid_grant_error);
		} else if (!TextUtils.isEmpty(errorDescription)) {
			NoticeDisplay.snackbar().show(coordinator, errorDescription);
		}

		if (callback != null) {
			callback.onAuthFailed();
		}
	}

	@Override
	public void onLoginProgress() {
		if (callback != null) {
			callback.onAuthStarted();
		}
	}
	//endregion
}
