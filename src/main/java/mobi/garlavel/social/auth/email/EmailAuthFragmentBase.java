package mobi.garlavel.social.auth.email;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;

import co.milavia.bricks.notice.display.NoticeDisplay;
import co.milavia.bricks.subscribe.FragmentSubscriber;

import mobi.garlavel.KeyboardHelper;
import mobi.garlavel.R;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthHelper;
import mobi.garlavel.social.auth.LoginFragment;
import mobi.garlavel.view.MultifunctionalEditText;

/**
 * A page of the older email sign-in screens ({@link EmailAuthActivity}'s log-in and sign-up pages,
 * {@link SignUpActivity}'s form): the email and password fields with their checks, the page's
 * continue state told to the host ({@link EmailAuthCallback}), and the child login and register
 * fragments' results, handed on to the page ({@link LoginFragment.LoginCallback2},
 * {@link LoginFragment.LoginErrorCallback}).
 */
public abstract class EmailAuthFragmentBase extends FragmentSubscriber
        implements LoginFragment.LoginListener, LoginFragment.RegisterListener {

    /** The host of a page: its continue action and the sign-in's progress and end. */
    public interface EmailAuthCallback {
        default void onActionEnabledChanged(boolean enabled) {
        }

        default void onReadyStateChanged(boolean isReady) {
        }

        default void onAuthStarted() {
        }

        default void onAuthFinished() {
        }

        default void onShowProgress() {
        }

        default void onHideProgress() {
        }

        default void onAuthSucceeded() {
        }

        /** The sign-up page's name for a finished sign-in. */
        default void onAuthSuccess() {
            onAuthSucceeded();
        }

        default void onAuthFailed() {
        }

        default void onAuthCancelled() {
        }

        default void onRegistered() {
        }

        default void onRegisterError(String error, String message) {
        }
    }

    /** What the page tells its host while a flow runs. */
    protected final class LoadingState {
        public void onLoadingStarted() {
            if (callback != null) {
                callback.onAuthStarted();
            }
        }

        public void onSignUpSelected() {
            if (callback != null) {
                callback.onShowProgress();
            }
        }
    }

    protected CoordinatorLayout coordinator;
    protected MultifunctionalEditText mMailEdit;
    protected MultifunctionalEditText mPassEdit;
    @Nullable
    protected ContentLoadingProgressBar loadingIndicator;
    protected View nickView;

    protected Unbinder unbinder;
    protected AuthHelper.AuthInfo authInfo;
    protected final KeyboardHelper keyboardHelper = new KeyboardHelper();
    protected final LoadingState loadingState = new LoadingState();

    @Nullable
    protected EmailAuthCallback callback;
    /** The host as the sign-up page reports to it. */
    @Nullable
    protected EmailAuthCallback authCallback;

    protected EditTextValidator mailValidator;
    protected EditTextValidator passwordValidator;
    protected FieldChecker mailChecker;
    protected FieldChecker passChecker;

    private boolean actionEnabled;

    private final TextWatcher fieldsWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onFieldsChanged();
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resolveNickView();
        initHelpers();
        mailValidator = new EditTextValidator(this, mMailEdit);
        initPasswordValidator();
        mMailEdit.addTextChangedListener(fieldsWatcher);
        mPassEdit.addTextChangedListener(fieldsWatcher);
        onFieldsChanged();
    }

    @Override
    public void onDestroyView() {
        mMailEdit.removeTextChangedListener(fieldsWatcher);
        mPassEdit.removeTextChangedListener(fieldsWatcher);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public void setCallback(@Nullable EmailAuthCallback callback) {
        this.callback = callback;
        this.authCallback = callback;
    }

    /** The sign-up screen's name for {@link #setCallback}. */
    public void setListener(@Nullable EmailAuthCallback listener) {
        setCallback(listener);
    }

    public boolean isActionEnabled() {
        return actionEnabled;
    }

    public boolean isInputValid() {
        return actionEnabled;
    }

    /** The page's own helpers: the fields' checkers. */
    protected void initHelpers() {
        mailChecker = new MailFieldChecker(this, mMailEdit);
        passChecker = new PassFieldChecker(this, mPassEdit);
    }

    protected void initPasswordValidator() {
        passwordValidator = new EditTextValidator(this, mPassEdit);
    }

    /** The page's nick field, where it has one. */
    protected void resolveNickView() {
    }

    /** A field changed: the page's continue state follows. */
    protected void onFieldsChanged() {
        onSubmit();
    }

    protected void onSubmit() {
        setSubmitEnabled(validateFields(false));
    }

    /** Whether what is typed may be sent; a continue click also shows the faults. */
    protected boolean validateFields(boolean isContinueClick) {
        return isSubmitEnabled(isContinueClick);
    }

    protected boolean isSubmitEnabled(boolean fullCheck) {
        return !mailChecker.hasError() && !passChecker.hasError();
    }

    /** The host's continue action. */
    public void onLoginRequested() {
        if (validateFields(true)) {
            submitRegistration();
        }
    }

    public void submitRegistration() {
    }

    /** The account is registered: the page goes on to log in. */
    public void onEmailSignUpClick() {
    }

    public void showRegisterError(String errorCode, String errorMessage) {
        NoticeDisplay.snackbar().show(coordinator, errorMessage);
    }

    protected void setSubmitEnabled(boolean enabled) {
        actionEnabled = enabled;
        if (callback != null) {
            callback.onActionEnabledChanged(enabled);
            callback.onReadyStateChanged(enabled);
        }
    }

    protected void setContinueEnabled(boolean enabled) {
        setSubmitEnabled(enabled);
    }

    protected void setLoadingState(boolean loading) {
        onLoadingChanged(loading);
    }

    protected void onLoadingChanged(boolean show) {
        if (!show && loadingIndicator != null) {
            loadingIndicator.hide();
        }
    }

    protected String getLoadingMessage() {
        return getString(R.string.general_loading);
    }

    protected boolean isRequestRunning(String tag) {
        return isRunningTask(tag);
    }

    protected void cancelRequests(String[] tags) {
        getTaskManager().cancelTasks(tags);
    }

    //region the child login and register fragments' results

    @Override
    public void onLoginResult(String login, String password, UserInfo userInfo, Bundle data) {
        if (this instanceof LoginFragment.LoginCallback2) {
            ((LoginFragment.LoginCallback2) this).onLoginProgress();
        }
    }

    @Override
    public void onLoginCancelled() {
        setLoadingState(false);
        if (this instanceof LoginFragment.LoginErrorCallback) {
            ((LoginFragment.LoginErrorCallback) this).onAuthCancelled();
        }
    }

    @Override
    public void onLoginComplete(AccessToken accessToken, User user) {
        setLoadingState(false);
        if (this instanceof LoginFragment.LoginCallback2) {
            ((LoginFragment.LoginCallback2) this).onLoginSucceeded(accessToken, user);
        }
    }

    @Override
    public void onRegisterResult(String login, String password) {
        setLoadingState(true);
    }

    @Override
    public void onRegisterCancelled() {
        setLoadingState(false);
        if (this instanceof LoginFragment.LoginErrorCallback) {
            ((LoginFragment.LoginErrorCallback) this).onAuthAborted();
        }
    }

    @Override
    public void onRegistered() {
        onEmailSignUpClick();
    }
    //endregion
}
