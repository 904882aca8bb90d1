/*
 * A sign-up form page that checks the email field on every edit, keeps the last result in
 * mailStatus, reports the continue state to the host and restyles the field's floating hint. Setup
 * runs in onViewCreated: first the focus target, then the submit action, then the field listeners,
 * then one report of the starting state. The password field's done key goes through canSubmit to
 * the SubmitListener that a subclass supplies. Results from the child login and register fragments
 * reach the page only when a subclass also implements AuthResultListener.
 */
package mobi.garlavel.social.auth.email;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;

import co.milavia.bricks.subscribe.FragmentSubscriber;

import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthHelper;
import mobi.garlavel.social.auth.LoginFragment;
import mobi.garlavel.social.auth.callbacks.AuthResultListener;

/**
 * The older sign-up screen's form page (social.auth.SignUpFragment on SignUpActivityMain): the
 * email and password fields with their floating hints and checks, the form's submit (the password
 * field's done key), the host's continue state, and the child login and register fragments'
 * results, handed on to the page ({@link AuthResultListener}).
 */
public abstract class EmailAuthFragmentMain extends FragmentSubscriber
        implements LoginFragment.LoginListener, LoginFragment.RegisterListener {

    /** The host of the form. */
    public interface EmailAuthListener {
        void setContinueEnabled(boolean enabled);

        void onEmailAuthStarted();

        void onEmailAuthProgress();

        void onEmailAuthFinished();

        void onLoginRequested();

        void onEmailAuthCancelled();

        void onSignUpCancelled();
    }

    /** The form's submit. */
    public interface SubmitListener {
        void onSubmit();
    }

    /** The host as the form reports to it. */
    protected static final class Listener {
        /**
         * Never null, because setListener builds a Listener only for a non-null host.
         */
        private final EmailAuthListener host;

        Listener(EmailAuthListener host) {
            this.host = host;
        }

        public void setSubmitEnabled(boolean enabled) {
            host.setContinueEnabled(enabled);
        }

        /**
         * Completing and stopping both end in onEmailAuthFinished, a start is reported as
         * progress, and a failure is reported as a cancel.
         */
        public void onAuthCompleted() {
            host.onEmailAuthFinished();
        }

        public void onAuthFailed() {
            host.onEmailAuthCancelled();
        }

        public void onAuthStarted() {
            host.onEmailAuthProgress();
        }

        public void onAuthStopped() {
            host.onEmailAuthFinished();
        }
    }

    protected View coordinator;
    protected EditText mailEdit;
    protected TextView mailFloatingHint;
    protected EditText passEdit;
    protected TextView passFloatingHint;
    protected View passLayout;
    /**
     * Set in initFocusView and focused again each time the page resumes.
     */
    protected View focusView;

    /**
     * May stay null; onDestroyView skips it in that case.
     */
    protected Unbinder unbinder;
    protected AuthHelper.AuthInfo authInfo;
    /**
     * Starts at NULL, so continue and submit stay off until a check yields NONE.
     */
    protected AuthHelper.ValidationResult mailStatus = AuthHelper.ValidationResult.NULL;
    @Nullable
    protected Listener listener;
    /**
     * Created once per view in onViewCreated. The done-key handler calls it without a null check,
     * so createAuthListener must not return null.
     */
    private SubmitListener submitListener;

    protected final TextWatcher mailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every change, typed or set by code, re-runs the check with checkFocus true, so a
            // format error keeps the focus only while the field has it.
            updateMailStatus(AuthHelper.checkEmail(s.toString()), true);
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The submit action must exist before setupFieldListeners wires the done key. The final
        // onFormChanged reports the NULL starting state, which disables continue.
        initFocusView();
        submitListener = createAuthListener();
        setupFieldListeners();
        onFormChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageSelected(true);
    }

    @Override
    public void onPause() {
        // Deselection is reported before super.onPause; the base implementation does nothing for
        // false.
        onPageSelected(false);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Nulling after unbind stops a second onDestroyView from hitting the binding's "already
        // cleared" exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public void setListener(@Nullable EmailAuthListener host) {
        // A null host removes reporting; each call wraps the host in a new Listener.
        listener = host == null ? null : new Listener(host);
    }

    public boolean canContinue() {
        // Only a NONE email result counts as valid. REMOTE_CHECK, BUSY and NULL all pass false to
        // canSubmit.
        return canSubmit(mailStatus == AuthHelper.ValidationResult.NONE);
    }

    protected abstract SubmitListener createAuthListener();

    /** Whether the form may be sent; the form's own checks come on top of the fields'. */
    protected boolean canSubmit(boolean isAllValid) {
        // The default returns the email result unchanged; an override can add its own conditions
        // but receives false whenever the email is not NONE.
        return isAllValid;
    }

    /** The field that takes the focus first. */
    protected void initFocusView() {
        focusView = mailEdit;
    }

    /** The form's page came on top (or left it). */
    protected void onPageSelected(boolean selected) {
        if (selected && focusView != null) {
            focusView.requestFocus();
        }
    }

    protected void setupFieldListeners() {
        mailEdit.addTextChangedListener(mailWatcher);
        // Focus changes of the password field are reported as the keyboard opening or closing.
        passEdit.setOnFocusChangeListener((v, hasFocus) -> onFormVisibilityChanged(hasFocus));
        passEdit.setOnEditorActionListener((v, actionId, event) -> {
            // The done key is consumed only when it submits; returning false otherwise leaves the
            // key to the editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE && canSubmit(mailStatus == AuthHelper.ValidationResult.NONE)) {
                submitListener.onSubmit();
                return true;
            }
            return false;
        });
    }

    /** The keyboard came up over the form (a field took the focus) or went. */
    protected void onFormVisibilityChanged(boolean isKeyboardOpen) {
    }

    /** A field's state changed. */
    protected void onFormChanged() {
        if (listener != null) {
            listener.setSubmitEnabled(canContinue());
        }
    }

    protected void updateMailStatus(AuthHelper.ValidationResult status, boolean checkFocus) {
        // The status is stored before onFormChanged so that the continue state reflects it.
        mailStatus = status;
        onFormChanged();
        // NONE and REMOTE_CHECK restore the plain hint and BUSY shows the "exists" message. Every
        // other result, NULL included, shows the format error.
        switch (status) {
            case NONE:
            case REMOTE_CHECK:
                resetFieldState(mailEdit, mailFloatingHint);
                break;
            case BUSY:
                showFieldError(mailEdit, mailFloatingHint, getString(mobi.garlavel.R.string.sign_up_email_exists_error));
                break;
            default:
                // The focus is requested again only for checks made from typing while the field is
                // focused; otherwise the error is shown without moving the focus.
                if (checkFocus && mailEdit.hasFocus()) {
                    showFocusedFieldError(mailEdit, mailFloatingHint, getString(mobi.garlavel.R.string.sign_up_email_format_error));
                } else {
                    showFieldError(mailEdit, mailFloatingHint, getString(mobi.garlavel.R.string.sign_up_email_format_error));
                }
                break;
        }
        setMailFreeIconVisible(status == AuthHelper.ValidationResult.NONE);
    }

    protected void setMailFreeIconVisible(boolean isIconVisible) {
    }

    protected void showFieldError(EditText editText, TextView floatingHint, String error) {
        floatingHint.setText(error);
        // The activated flag marks the hint as showing an error; resetFieldState clears it.
        floatingHint.setActivated(true);
    }

    /** The fault of the field the user types in: the field keeps the focus. */
    protected void showFocusedFieldError(EditText editText, TextView floatingHint, String error) {
        showFieldError(editText, floatingHint, error);
        editText.requestFocus();
    }

    protected void resetFieldState(EditText editText, TextView floatingHint) {
        // The hint text is restored from the field's own hint.
        floatingHint.setText(editText.getHint());
        floatingHint.setActivated(false);
    }

    /** The account is registered: the form goes on to log in. */
    public void onSwitchToLogin() {
    }

    protected boolean isRequestPending(String tag) {
        return isRunningTask(tag);
    }

    protected void cancelRequests(String[] tags) {
        getTaskManager().cancelTasks(tags);
    }

    protected FragmentActivity getHostActivity() {
        return getActivity();
    }

    //region the child login and register fragments' results

    @Override
    public void onLoginResult(String login, String password, UserInfo userInfo, Bundle data) {
        // Subclasses that do not implement AuthResultListener ignore these child results; a login
        // result only signals that authentication started.
        if (this instanceof AuthResultListener) {
            ((AuthResultListener) this).onAuthStarted();
        }
    }

    @Override
    public void onLoginCancelled() {
        if (this instanceof AuthResultListener) {
            ((AuthResultListener) this).onAuthCanceled();
        }
    }

    @Override
    public void onLoginComplete(AccessToken accessToken, User user) {
        if (this instanceof AuthResultListener) {
            ((AuthResultListener) this).onAuthSuccess(accessToken, user);
        }
    }

    /**
     * Nothing is done with the credentials; only onRegistered moves the form on, to log in.
     */
    @Override
    public void onRegisterResult(String login, String password) {
    }

    @Override
    public void onRegisterCancelled() {
        if (this instanceof AuthResultListener) {
            ((AuthResultListener) this).onAuthCanceled();
        }
    }

    @Override
    public void onRegistered() {
        onSwitchToLogin();
    }
    //endregion
}
