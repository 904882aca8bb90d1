/*
 * Runs the email sign-up screen: it reads the auth type and auth info from the fragment arguments,
 * optionally hides the password field and prefills nick and mail, and keeps the submit button
 * enabled only while no field checker reports an error. Nick and mail availability is checked over
 * REST with tagged requests, and a newer check cancels a running one with the same tag. Submitting
 * checks the terms, snapshots the fields into authInfo and checks the nick again; only an
 * available nick opens the child password-register fragment. Results of the child login and
 * register flows come back through the login callbacks and are forwarded to authCallback.
 */
package mobi.garlavel.social.auth.email;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.milavia.bricks.extras.utils.ViewVisibility;
import co.milavia.bricks.notice.display.NoticeDisplay;

import java.util.HashMap;

import mobi.garlavel.R;
import mobi.garlavel.analytics.flyer.FlyerAnalytics;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.FieldAvailability;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthHelper;
import mobi.garlavel.social.auth.AuthManager;
import mobi.garlavel.social.auth.LoginFragment;
import mobi.garlavel.social.auth.password.PasswordLoginFragment;
import mobi.garlavel.social.auth.password.PasswordRegisterFragment;
import mobi.garlavel.view.MultifunctionalEditText;

public class SignUpFragment extends EmailAuthFragmentBase implements
        LoginFragment.LoginCallback2, LoginFragment.LoginErrorCallback {
    /**
     * Maps server error codes to localized messages; showRegisterError falls back to the server's
     * own message for any code not listed here.
     */
    private static HashMap<String, Integer> errorMessageIds = new HashMap<String, Integer>() {{
        put("invalid_email", R.string.sign_up_email_format_error);
        put("email_exists", R.string.sign_up_email_exists_error);
        put("account_exists", R.string.sign_in_invalid_grant_error);

        put("invalid_nickname", R.string.sign_up_invalid_nickname_error);
        put("invalid_social_credentials", R.string.sign_up_invalid_social_credentials_error);
        put("nickname_exists", R.string.sign_up_nickname_exists_error);
        put("nickname_with_stopwords", R.string.sign_up_nickname_with_stopwords_error);
        put("social_register_duplicate", R.string.sign_up_social_register_duplicate_error);

        put("invalid_password", R.string.sign_up_invalid_password_error);
    }};
    @BindView(R.id.nickEdit)
    protected MultifunctionalEditText mNickEdit;
    @BindView(R.id.termsAcceptanceCheckBox)
    protected AppCompatCheckBox mTermsAcceptanceCheckBox;
    protected FieldChecker nickChecker;
    protected TermsChecker termsChecker;
    /**
     * Stays -1 when the arguments carry no auth type, which makes applyAuthInfo take its default
     * branch and leave the form unchanged.
     */
    protected int authType = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sign_up, container, false);
        // The binder is stored so the base class can release the views later; arguments are read
        // here, before onViewCreated calls applyAuthInfo, which depends on authType and authInfo.
        unbinder = ButterKnife.bind(this, v);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("INTENT_AUTH_TYPE")) {
                authType = args.getInt("INTENT_AUTH_TYPE");
            }
            if (args.containsKey("INTENT_AUTH_INFO")) {
                authInfo = args.getParcelable("INTENT_AUTH_INFO");
            }
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        applyAuthInfo(false);
    }

    @Override
    public void onDestroyView() {
        // Relies on initHelpers having created termsChecker; detaching releases the checkbox
        // before the view is destroyed.
        termsChecker.detach();
        super.onDestroyView();
    }

    @Override
    protected void setLoadingState(boolean loading) {
        super.setLoadingState(loading);
        if (loading) {
            // Only the start of loading is reported to loadingState here; nothing is reported when
            // loading ends.
            loadingState.onLoadingStarted();
        }
    }

    void checkEmail(String email) {
        SignUpFragment.EmailCheckCallback callback = new SignUpFragment.EmailCheckCallback();
        requestEmailCheck(email, callback);
    }

    private void requestEmailCheck(String email, GarlaVelRestCallback<FieldAvailability, SignUpFragment> callback) {
        // When the mail checker already reports an error, no request is sent and the callback
        // never runs.
        boolean isChecking = mailChecker.hasError();
        if (isChecking) {
            return;
        }
        // Cancelling a running request under the same tag leaves only the newest check able to
        // update the mail checker.
        if (isRequestRunning("CHECK_EMAIL_TAG")) {
            cancelRequests(new String[]{"CHECK_EMAIL_TAG"});
        }
        GarlaVelRestRequest.Users.checkMail(this, "CHECK_EMAIL_TAG", email, callback);
    }

    @Override
    public void onViewStateRestored(Bundle saveInstanceState) {
        super.onViewStateRestored(saveInstanceState);

        // Runs again with restore set to true, so the password field stays hidden but the text the
        // framework restored is not replaced by authInfo values.
        applyAuthInfo(true);
    }

    @OnClick(R.id.termsOfService)
    public void onTermsOfServiceClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://app.example/docs/tos"));
        startActivity(intent);
    }

    @OnClick(R.id.privacyNotice)
    public void onPrivacyNoticeClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://app.example/app/privacy"));
        startActivity(intent);
    }

    @Override
    protected void resolveNickView() {
        // nickView is set only when the nick field is bound; otherwise the base class keeps its
        // previous value.
        if (mNickEdit != null) {
            nickView = mNickEdit;
        }
    }

    private void applyAuthInfo(boolean restore) {
        // These auth types need no password field; nick and mail come from the passed auth info
        switch (authType) {
            case 0:
            case 1:
            case 3:
                ViewVisibility.setVisible(mPassEdit, false);
                // For example, authType 1 with authInfo present on first creation hides the
                // password, puts authInfo.provider into the nick field and authInfo.token into the
                // mail field; authType 2 or -1 changes nothing.
                if (authInfo != null && !restore) {
                    mNickEdit.setText(authInfo.provider);
                    mMailEdit.setText(authInfo.token);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initHelpers() {
        nickChecker = new NickFieldChecker(this, mNickEdit);
        mailChecker = new MailFieldChecker(this, mMailEdit);
        passChecker = new PassFieldChecker(this, mPassEdit);
        // The terms checker reports checkbox changes to onFieldsChanged, so ticking or unticking
        // the box immediately recomputes whether submit is enabled.
        termsChecker = new TermsChecker(this::onFieldsChanged);
        termsChecker.attach(mTermsAcceptanceCheckBox);
    }

    void checkNickname(String nickname) {
        SignUpFragment.NickCheckCallback callback = new SignUpFragment.NickCheckCallback();
        requestNickCheck(nickname, callback);
    }

    private void requestNickCheck(String nick, GarlaVelRestCallback<FieldAvailability, SignUpFragment> callback) {
        boolean isChecking = nickChecker.hasError();
        if (isChecking) {
            return;
        }
        // CHECK_NICK_TAG is shared by the live nick check and the register check, so starting
        // either one cancels a pending request of the other.
        if (isRequestRunning("CHECK_NICK_TAG")) {
            cancelRequests(new String[]{"CHECK_NICK_TAG"});
        }
        GarlaVelRestRequest.Users.checkNick(this, "CHECK_NICK_TAG", nick, callback);
    }

    @Override
    public void submitRegistration() {
        // The terms check runs first so its result is already recorded when the nick check's
        // callbacks later recompute the submit state.
        termsChecker.check();
        validateNick();
    }

    @Override
    protected boolean isSubmitEnabled(boolean fullCheck) {
        return updateSubmitState();
    }

    private void validateNick() {
        // The keyboard is hidden and authInfo is rebuilt from the current field text before the
        // request, so showPasswordRegister later passes exactly what was submitted.
        keyboardHelper.hideKeyboard(getView());
        authInfo = createAuthInfo();
        checkNickForRegister(authInfo.provider);
    }

    private void checkNickForRegister(String nickname) {
        SignUpFragment.NickRegisterCallback callback = new SignUpFragment.NickRegisterCallback();
        requestNickCheck(nickname, callback);
    }

    protected void showPasswordRegister() {
        FragmentManager fMngr = getChildFragmentManager();
        PasswordRegisterFragment pswdReg = (PasswordRegisterFragment) fMngr.findFragmentByTag("PASSWORD_REGISTER_TAG");
        // A new child fragment gets authInfo in its arguments; an existing one has its current
        // argument bundle updated in place, so it sees the latest authInfo either way.
        if (pswdReg == null) {
            pswdReg = new PasswordRegisterFragment();
            Bundle args = new Bundle();
            args.putParcelable("arg.auth_info", authInfo);
            pswdReg.setArguments(args);

            FragmentTransaction tr = fMngr.beginTransaction();
            tr.setReorderingAllowed(true);
            tr.add(pswdReg, "PASSWORD_REGISTER_TAG");
            tr.commitAllowingStateLoss();
            // Executing the pending add right away attaches the fragment before startRegister is
            // called on it.
            fMngr.executePendingTransactions();
        } else {
            Bundle args = pswdReg.getArguments();
            args.putParcelable("arg.auth_info", authInfo);
        }
        pswdReg.startRegister();
    }

    @Override
    public final void onEmailSignUpClick() {
        FlyerAnalytics.getInstance().trackSignUpStart();
        // Marks the sign-up choice in loadingState before the password login flow starts, so later
        // loading updates belong to sign-up.
        loadingState.onSignUpSelected();
        showPasswordLogin();
    }

    @Override
    public void showRegisterError(String errorCode, String errorMessage) {
        String message = errorMessageIds.containsKey(errorCode)
                ? getResources().getString(errorMessageIds.get(errorCode))
                : errorMessage;
        NoticeDisplay.snackbar().show(coordinator, message);
    }

    protected void showPasswordLogin() {
        FragmentManager fMngr = getChildFragmentManager();
        PasswordLoginFragment pswdLog = (PasswordLoginFragment) fMngr.findFragmentByTag("PASSWORD_LOGIN_TAG");
        // authInfo is rebuilt from the fields on every call, whether the login fragment is new or
        // reused.
        authInfo = createAuthInfo();
        if (pswdLog == null) {
            pswdLog = new PasswordLoginFragment();
            Bundle args = new Bundle();
            args.putParcelable("arg.auth_info", authInfo);
            pswdLog.setArguments(args);

            FragmentTransaction tr = fMngr.beginTransaction();
            tr.setReorderingAllowed(true);
            tr.add(pswdLog, "PASSWORD_LOGIN_TAG");
            tr.commitNowAllowingStateLoss();
        } else {
            Bundle args = pswdLog.getArguments();
            args.putParcelable("arg.auth_info", authInfo);
        }
        // Clearing the nick checker's result means a stale nick error cannot keep submit disabled
        // during login.
        nickChecker.setValidationResult(AuthHelper.ValidationResult.NONE, false);
        pswdLog.startLogin();

    }

    @Override
    public void onLoginSucceeded(AccessToken accessToken, User userInfo) {
        // The token, the literal 2 and the user are handed to AuthManager; authCallback is told of
        // success only when one is set.
        AuthManager.getInstance().login(accessToken, 2, userInfo);
        if (authCallback != null) {
            authCallback.onAuthSuccess();
        }
    }

    @Override
    public void onLoginFailed(String errorStatus, String errorMessage, UserInfo userInfo, Bundle data) {
        // An invalid_grant status always shows the local message; other failures show the server
        // message only when it is non-empty, yet authCallback.onAuthFailed is called in every
        // case.
        if (TextUtils.equals(errorStatus, "invalid_grant")) {
            NoticeDisplay.snackbar().show(coordinator, R.string.sign_in_invalid_grant_error);
        } else if (!TextUtils.isEmpty(errorMessage)) {
            NoticeDisplay.snackbar().show(coordinator, errorMessage);
        }
        if (authCallback != null) {
            authCallback.onAuthFailed();
        }
    }

    @Override
    public void onAuthCancelled() {
        if (authCallback != null) {
            authCallback.onAuthCancelled();
        }
    }

    @Override
    public void onAuthAborted() {
        // An abort is reported to authCallback the same way as a cancel.
        if (authCallback != null) {
            authCallback.onAuthCancelled();
        }
    }

    private AuthHelper.AuthInfo createAuthInfo() {
        AuthHelper.AuthInfo info = new AuthHelper.AuthInfo();
        // The password text goes to userId, the mail text to token and the nick text to provider;
        // validateNick and applyAuthInfo read the nick back from provider.
        info.userId = mPassEdit.getText().toString();
        info.token = mMailEdit.getText().toString();
        info.provider = mNickEdit.getText().toString();
        return info;
    }

    public AuthHelper.AuthInfo fillAuthInfo(AuthHelper.AuthInfo info) {
        // Unlike createAuthInfo, this fills only mail and nick into the caller's object and leaves
        // userId as it was.
        info.token = mMailEdit.getText().toString();
        info.provider = mNickEdit.getText().toString();
        return info;
    }

    @Override
    protected void onFieldsChanged() {
        updateSubmitState();
    }

    private boolean updateSubmitState() {
        boolean isChecking = isCheckingValidation();
        // Submit is enabled only when none of the password, mail, nick and terms checkers reports
        // an error; the same value is returned to callers.
        setSubmitEnabled(!isChecking);
        return !isChecking;
    }

    private boolean isCheckingValidation() {
        return passChecker.hasError() || mailChecker.hasError() || nickChecker.hasError() || termsChecker.hasError();
    }

    /**
     * A static nested callback holds no reference to the fragment; the fragment arrives as the
     * owner argument of each event.
     */
    private static final class EmailCheckCallback extends GarlaVelRestCallback<FieldAvailability, SignUpFragment> {
        @Override
        public void onError(SignUpFragment owner) {
            onEmailCheckFailed(owner);
        }

        @Override
        public void onSuccessResponse(SignUpFragment owner, int tag, RestResponse<FieldAvailability> response) {
            onEmailChecked(owner, tag, response);
        }

        public void onEmailChecked(SignUpFragment fragment, int tag, RestResponse<FieldAvailability> response) {
            super.onSuccessResponse(fragment, tag, response);
            // An available mail clears the checker's result; a taken mail marks it BUSY, which
            // disables submit through updateSubmitState.
            AuthHelper.ValidationResult result = response.data.available
                    ? AuthHelper.ValidationResult.NONE
                    : AuthHelper.ValidationResult.BUSY;
            fragment.mailChecker.setValidationResult(result, false);
            fragment.setSubmitEnabled(fragment.updateSubmitState());
        }

        public void onEmailCheckFailed(SignUpFragment fragment) {
            super.onError(fragment);
            // A failed request is treated like a taken mail, so submit stays disabled until a
            // later check succeeds.
            fragment.mailChecker.setValidationResult(AuthHelper.ValidationResult.BUSY, false);
            fragment.setSubmitEnabled(fragment.updateSubmitState());
        }
    }

    public static final class NickCheckCallback extends GarlaVelRestCallback<FieldAvailability, SignUpFragment> {
        @Override
        public void onError(SignUpFragment owner) {
            onNickCheckFailed(owner);
        }

        @Override
        public void onSuccessResponse(SignUpFragment owner, int tag, RestResponse<FieldAvailability> response) {
            onNickCheckResponse(owner, tag, response);
        }

        public void onNickCheckResponse(SignUpFragment fragment, int tag, RestResponse<FieldAvailability> response) {
            super.onSuccessResponse(fragment, tag, response);
            AuthHelper.ValidationResult result = response.data.available
                    ? AuthHelper.ValidationResult.NONE
                    : AuthHelper.ValidationResult.BUSY;
            fragment.nickChecker.setValidationResult(result, false);
            fragment.setSubmitEnabled(fragment.updateSubmitState());
        }

        public void onNickCheckFailed(SignUpFragment fragment) {
            super.onError(fragment);
            // As with mail, a failed nick check marks the field BUSY and disables submit.
            fragment.nickChecker.setValidationResult(AuthHelper.ValidationResult.BUSY, false);
            fragment.setSubmitEnabled(fragment.updateSubmitState());
        }
    }

    /**
     * Shows a loading dialog for the whole submit-time nick check and opens the password-register
     * step only when the nick is available.
     */
    private static final class NickRegisterCallback extends FailoverGarlaVelRestCallback<FieldAvailability, SignUpFragment> {
        @Override
        public void onStart(SignUpFragment owner) {
            onNickCheckStarted(owner);
        }

        @Override
        public void onFinish(SignUpFragment owner) {
            onNickCheckFinished(owner);
        }

        @Override
        public void onSuccessResponse(SignUpFragment owner, int tag, RestResponse<FieldAvailability> response) {
            onNickChecked(owner, tag, response);
        }

        public void onNickCheckStarted(SignUpFragment fragment) {
            super.onStart(fragment);
            fragment.showLoadingDialog("CHECK_NICK_TAG");
        }

        public void onNickChecked(SignUpFragment fragment, int tag, RestResponse<FieldAvailability> response) {
            super.onSuccessResponse(fragment, tag, response);
            // The dialog is also hidden in onFinish; hideLoadingDialog does nothing when it finds
            // no dialog.
            fragment.hideLoadingDialog();
            if (response.data.available) {
                fragment.nickChecker.setValidationResult(AuthHelper.ValidationResult.NONE, false);
                fragment.showPasswordRegister();
            } else {
                // A taken nick only marks the field BUSY; no register fragment is shown and the
                // user stays on the form.
                fragment.nickChecker.setValidationResult(AuthHelper.ValidationResult.BUSY, false);
            }
        }

        public void onNickCheckFinished(SignUpFragment fragment) {
            fragment.hideLoadingDialog();
        }
    }

    protected void showLoadingDialog(String tag) {
        // The dialog receives the request tag it was opened for, and is found again by
        // hideLoadingDialog through the fixed tag dialog.loading.
        mobi.garlavel.fragment.LoadingDialogFragment f = mobi.garlavel.fragment.LoadingDialogFragment.newInstance(getLoadingMessage(), false, new String[]{tag});
        f.show(getChildFragmentManager(), "dialog.loading");
    }

    protected void hideLoadingDialog() {
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment) getChildFragmentManager().findFragmentByTag("dialog.loading");
        if (f != null) {
            f.dismissAllowingStateLoss();
        }
    }

}
