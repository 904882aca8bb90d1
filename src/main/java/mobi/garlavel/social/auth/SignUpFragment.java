/*
 * Drives a sign-up form with nickname, email and password fields, where nick and email edits are
 * debounced by 300 ms through Handler-posted Runnables. Each delayed check validates locally
 * through AuthHelper and only then sends a tagged availability request, cancelling any pending
 * request with the same tag. Each field's ValidationResult is stored, and isFormValid combines
 * them to enable or disable submit through the listener. Submitting snapshots the fields,
 * re-checks the nickname remotely behind a loading dialog, and opens a child
 * PasswordRegisterFragment only when the nick is available. Switching to login opens a child
 * PasswordLoginFragment, whose results and errors come back through the listener interfaces as
 * snackbars or host-listener calls.
 */
package mobi.garlavel.social.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import co.milavia.bricks.notice.display.NoticeDisplay;

import mobi.garlavel.R;
import mobi.garlavel.analytics.tracking.Analytics;
import mobi.garlavel.analytics.tracking.events.AnalyticsEvents;
import mobi.garlavel.analytics.flyer.FlyerAnalytics;
import mobi.garlavel.fragment.DialogFactory;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.FieldAvailability;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthHelper.ValidationResult;
import mobi.garlavel.social.auth.callbacks.AuthErrorListener;
import mobi.garlavel.social.auth.callbacks.AuthResultListener;
import mobi.garlavel.social.auth.email.EmailAuthFragmentMain;
import mobi.garlavel.social.auth.password.PasswordLoginFragment;
import mobi.garlavel.social.auth.password.PasswordRegisterFragment;
import mobi.garlavel.util.InputFilters;
import mobi.garlavel.util.KeyboardUtils;

public class SignUpFragment extends EmailAuthFragmentMain implements AuthErrorListener, AuthResultListener
{
    /**
     * Debounce delay in milliseconds: each edit in the nick or email field cancels the previously
     * scheduled check and reschedules it, so a check runs only 300 ms after the last edit.
     */
    private static final int DELAY_BEFORE_CHECK = 300;

    /**
     * The double-brace initializer creates an anonymous HashMap subclass, hence the serial warning
     * suppression; onAuthError looks up server error keys here and falls back to the server's own
     * message for keys that are not listed.
     */
    @SuppressWarnings({"serial"})
    private static HashMap<String, Integer> errorMessages = new HashMap<String, Integer>()
    {{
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

    @BindView(R.id.nickEdit) protected AppCompatEditText nickEdit;

    @BindView(R.id.nickFloatingHint) protected TextView nickFloatingHint;

    @BindView(R.id.nickIsFree) protected ImageView nickIsFreeImage;

    /**
     * Both start at NULL, so isFormValid reports the form invalid until each field has been
     * validated; applyAuthType forces passStatus to NONE for social types.
     */
    private ValidationResult nickStatus = ValidationResult.NULL;
    private ValidationResult passStatus = ValidationResult.NULL;
    /**
     * Handlers bound to the looper of the thread that constructs the fragment, used only for
     * debouncing; their pending callbacks are removed in onDestroy.
     */
    private Handler nickHandler = new Handler();
    private Handler mailHandler = new Handler();
    /**
     * One reusable Runnable per field whose pending text is overwritten on each edit, so
     * removeCallbacks always cancels the exact instance that was posted.
     */
    private NickCheckTask nickCheckTask = new NickCheckTask();
    private MailCheckTask mailCheckTask = new MailCheckTask();

    @BindView(R.id.mailIsFree) protected ImageView mailIsFreeImage;

    /**
     * Stays -1 unless the INTENT_AUTH_TYPE argument is present; 0, 1 and 3 hide the password field
     * and prefill from authInfo, any other value keeps the plain email sign-up form.
     */
    protected int authType = -1;

    @Override
    protected void initFocusView()
    {
        // Before binding nickEdit is null, and focusView is then left unchanged.
        if(nickEdit != null)
        {
            focusView = nickEdit;
        }
    }

    @Override
    protected void onPageSelected(boolean selected)
    {
        super.onPageSelected(selected);
        if(selected)
        {
            // Only 0, 1 and 3 log a distinct view event; -1 and every other value are tracked as a
            // plain sign-up view.
            switch (authType)
            {
                case 0:
                    Analytics.getInstance().getEvents().trackPrimarySocialSignUpView();
                    break;
                case 1:
                    Analytics.getInstance().getEvents().trackSecondarySocialSignUpView();
                    break;
                case 3:
                    Analytics.getInstance().getEvents().trackTertiarySocialSignUpView();
                    break;
                default:
                    Analytics.getInstance().getEvents().trackSignUpView();
                    break;
            }
        }
    }

    private void checkNickAvailability(String nick)
    {
        requestNickCheck(nick, new NickCheckCallback());
    }

    /**
     * Shared by live typing, which passes NickCheckCallback, and by submit, which passes
     * NickSubmitCallback. Any local result other than NONE, for example an empty nick, is shown at
     * once and hides the free icon without contacting the server.
     */
    private void requestNickCheck(String nick, GarlaVelRestCallback<FieldAvailability, SignUpFragment> callback)
    {
        // This local shadows the nickStatus field; updateNickStatus is what writes the field.
        ValidationResult nickStatus = AuthHelper.checkNickname(nick);
        if(nickStatus != ValidationResult.NONE)
        {
            updateNickStatus(nickStatus, true);
            setNickFreeIconVisible(false);
        } else
        {
            // Cancelling the older tagged request keeps a slow response for earlier text from
            // overwriting the status of the newer text.
            if(isRequestPending("CHECK_NICK_TAG"))
            {
                cancelRequests(new String[] {"CHECK_NICK_TAG"});
            }

            // show progress animation
            updateNickStatus(ValidationResult.REMOTE_CHECK, true);

            // REMOTE_CHECK is not NONE, so submit stays disabled until the callback reports a
            // result.
            GarlaVelRestRequest.Users.checkNick(this, "CHECK_NICK_TAG", nick, callback);
        }
    }

    private void checkMailAvailability(String mail)
    {
        requestMailCheck(mail, new MailCheckCallback());
    }

    /**
     * Mirrors requestNickCheck for email under its own tag, so a nick check and a mail check can
     * be in flight at the same time without cancelling each other.
     */
    private void requestMailCheck(String mail, GarlaVelRestCallback<FieldAvailability, SignUpFragment> callback)
    {
        ValidationResult status = AuthHelper.checkEmail(mail);
        if(status != ValidationResult.NONE)
        {
            updateMailStatus(status, true);
            setMailFreeIconVisible(false);
        } else
        {
            if(isRequestPending("CHECK_EMAIL_TAG"))
            {
                cancelRequests(new String[] {"CHECK_EMAIL_TAG"});
            }

            // show progress animation
            updateMailStatus(ValidationResult.REMOTE_CHECK, true);

            GarlaVelRestRequest.Users.checkMail(this, "CHECK_EMAIL_TAG", mail, callback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Arguments are read here, before onViewCreated, so that applyAuthType already sees
        // authType and authInfo.
        Bundle args = getArguments();
        if(args != null)
        {
            if(args.containsKey("INTENT_AUTH_TYPE"))
            {
                authType = args.getInt("INTENT_AUTH_TYPE");
            }
            if(args.containsKey("INTENT_AUTH_INFO"))
            {
                authInfo = args.getParcelable("INTENT_AUTH_INFO");
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // false allows social sign-up to prefill nick and email from authInfo.
        applyAuthType(false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onViewCreated; passing true only skips the prefill, so text restored into the
        // views is not overwritten, while the password field is still hidden.
        applyAuthType(true);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Dropping the scheduled runnables keeps a delayed check from running after the fragment
        // is destroyed.
        nickHandler.removeCallbacks(nickCheckTask);
        mailHandler.removeCallbacks(mailCheckTask);
    }

    private void applyAuthType(boolean isRestoredFromState)
    {
        switch (authType)
        {
            // social auth types: no password needed
            case 0:
            case 1:
            case 3:
                // Hiding the password and marking it NONE lets isFormValid pass on nick and email
                // alone.
                passLayout.setVisibility(View.GONE);
                passStatus = ValidationResult.NONE;
                if(authInfo != null && !isRestoredFromState)
                {
                    nickEdit.setText(authInfo.nick);
                    mailEdit.setText(authInfo.email);
                }
                break;
        }
    }

    @Override
    protected void setupFieldListeners()
    {
        super.setupFieldListeners();

        // nick filter
        nickEdit.setFilters(new InputFilter[] {new InputFilters.NickCharFilter(), new InputFilter.LengthFilter(25)});
        // Each edit reschedules nickCheckTask: typing "abc" quickly posts three times, but only
        // the last post runs, with pendingNick "abc", 300 ms after the final key.
        nickEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                nickHandler.removeCallbacks(nickCheckTask);
                nickCheckTask.pendingNick = s.toString();
                nickHandler.postDelayed(nickCheckTask, DELAY_BEFORE_CHECK);
            }
        });

        nickEdit.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // Re-renders the stored status without re-validating, because NULL and EMPTY show
                // an error only while the field has focus.
                updateNickStatus(nickStatus, false);
                if(hasFocus)
                {
                    focusView = nickEdit;
                }
            }
        });

        // mail field validator
        mailEdit.removeTextChangedListener(mailWatcher);
        // The parent's mailWatcher is removed just above and replaced by this debounced watcher,
        // which triggers the remote email check.
        mailEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                mailHandler.removeCallbacks(mailCheckTask);
                mailCheckTask.pendingEmail = s.toString();
                mailHandler.postDelayed(mailCheckTask, DELAY_BEFORE_CHECK);
            }
        });

        // password field validator
        passEdit.setFilters(new InputFilter[] { new InputFilters.PasswordCharFilter() });
        passEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Password validation is purely local and runs on every edit, with no debounce and
                // no server call.
                ValidationResult status = AuthHelper.checkPassword(s.toString());
                updatePassStatus(status, true);
            }
        });
    }

    @Override
    protected void onFormVisibilityChanged(boolean isKeyboardOpen)
    {
        super.onFormVisibilityChanged(isKeyboardOpen);
        // Showing or hiding the keyboard changes focus-dependent rendering, so the password status
        // is recomputed with checkFocus false.
        updatePassStatus(AuthHelper.checkPassword(passEdit.getText().toString()), false);
    }

    @Override
    public SubmitListener createAuthListener()
    {
        return new SubmitListener()
        {
            @Override
            public void onSubmit()
            {
                Analytics.getInstance().getEvents().trackSignUpSubmit();
                submitSignUp();
            }
        };
    }

    @Override
    protected boolean canSubmit(boolean isAllValid)
    {
        // The parent's isAllValid flag is ignored; the decision comes from this fragment's three
        // stored statuses.
        return isFormValid();
    }

    private void updatePassStatus(ValidationResult status, boolean checkFocus)
    {
        passStatus = status;
        // Called for its side effect of pushing the new submit-enabled state to the listener.
        isFormValid();
        // NULL and EMPTY show the length error only while focused; any status other than NONE,
        // NO_DIGITS and NO_LETTERS shows the length error, in focused style when checkFocus is
        // true.
        switch (status)
        {
            case NONE:
                resetFieldState(passEdit, passFloatingHint);
                break;
            case NO_DIGITS:
                showFieldError(passEdit, passFloatingHint, getString(R.string.sign_up_invalid_password_digit_error));
                break;
            case NO_LETTERS:
                showFieldError(passEdit, passFloatingHint, getString(R.string.sign_up_invalid_password_letter_error));
                break;
            case NULL:
            case EMPTY:
                if(passEdit.hasFocus())
                {
                    showFocusedFieldError(passEdit, passFloatingHint, getString(R.string.sign_up_invalid_password_length_error));
                } else
                {
                    resetFieldState(passEdit, passFloatingHint);
                }
                break;
            default:
                if(!checkFocus)
                {
                    showFieldError(passEdit, passFloatingHint, getString(R.string.sign_up_invalid_password_length_error));
                } else
                {
                    showFocusedFieldError(passEdit, passFloatingHint, getString(R.string.sign_up_invalid_password_length_error));
                }
        }
    }

    private void updateNickStatus(ValidationResult status, boolean checkFocus)
    {
        nickStatus = status;
        isFormValid();

        // REMOTE_CHECK clears any error but skips the icon update below, so the free icon keeps
        // its previous visibility while the request runs.
        if(status == ValidationResult.REMOTE_CHECK)
        {
            resetFieldState(nickEdit, nickFloatingHint);
        } else
        {
            switch (status)
            {
                case BUSY:
                    showFieldError(nickEdit, nickFloatingHint, getString(R.string.sign_up_nickname_exists_error));
                    break;
                case NONE:
                    resetFieldState(nickEdit, nickFloatingHint);
                    break;
                case NULL:
                case EMPTY:
                    if(nickEdit.hasFocus())
                    {
                        showFocusedFieldError(nickEdit, nickFloatingHint, getString(R.string.sign_up_invalid_nickname_error));
                    } else
                    {
                        resetFieldState(nickEdit, nickFloatingHint);
                    }
                    break;
                default:
                    if(checkFocus)
                    {
                        showFocusedFieldError(nickEdit, nickFloatingHint, getString(R.string.sign_up_invalid_nickname_error));
                    } else
                    {
                        showFieldError(nickEdit, nickFloatingHint, getString(R.string.sign_up_invalid_nickname_error));
                    }
                    break;
            }
            // The free icon is visible only for NONE; BUSY, errors and empty input hide it.
            setNickFreeIconVisible(status == ValidationResult.NONE);
        }
    }

    @Override
    protected void showFieldError(EditText editText, TextView floatingHint, String error)
    {
        super.showFieldError(editText, floatingHint, error);
        // Swaps to the error border that leaves room for the right-side image; resetFieldState
        // restores the matching selector.
        editText.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.auth_edittext_border_with_right_image_error));
    }

    @Override
    protected void resetFieldState(EditText editText, TextView floatingHint)
    {
        super.resetFieldState(editText, floatingHint);
        editText.setBackground(AppCompatResources.getDrawable(
                getContext(), R.drawable.auth_edittext_border_with_right_image_selector
        ));
    }

    /**
     * Функция для регистрации юзера по локалу на сервере
     *
     * @see #submitNick(String)
     * @see #showPasswordRegister()
     * @see #updateNickStatus(ValidationResult, boolean)
     */
    private void submitSignUp()
    {
        KeyboardUtils.hideKeyboard(getView());

        // Snapshot of all three fields at submit time; showPasswordRegister later passes this same
        // object to the child fragment.
        authInfo = buildAuthInfo();

        // Выполняем два запроса:
        // первым мы проверям ник, вторым регистрируем
        submitNick(authInfo.nick);
    }

    private void submitNick(String nick)
    {
        // NickSubmitCallback shows a loading dialog and continues to registration only when the
        // server reports the nick as available.
        requestNickCheck(nick, new NickSubmitCallback());
    }

    protected void showPasswordRegister()
    {
        // show password register fragment
        FragmentManager fm = getChildFragmentManager();
        // An existing child found by tag is reused, so repeated submits refresh its argument
        // bundle with the new authInfo instead of adding a second fragment.
        PasswordRegisterFragment fragment = (PasswordRegisterFragment) fm.findFragmentByTag("PASSWORD_REGISTER_TAG");
        if(fragment == null)
        {
            fragment = new PasswordRegisterFragment();

            Bundle args = new Bundle();
            args.putParcelable("arg.auth_info", authInfo);
            fragment.setArguments(args);

            FragmentTransaction ft = fm.beginTransaction();
            ft.add(fragment, "PASSWORD_REGISTER_TAG");
            ft.commitAllowingStateLoss();
            // Executing the transaction immediately attaches the child before startRegister is
            // called on it.
            fm.executePendingTransactions();
        } else
        {
            fragment.getArguments().putParcelable("arg.auth_info", authInfo);
        }
        fragment.startRegister();
    }

    @Override
    public final void onSwitchToLogin()
    {
        // Switching to login is tracked as a completed registration with auth type 2 before the
        // password login starts.
        Analytics.getInstance().getEvents().trackRegistrationComplete(AnalyticsEvents.authTypeParam(2));
        FlyerAnalytics.getInstance().trackRegistration();
        showPasswordLogin();
    }

    @Override
    public void onAuthError(String key, String message)
    {
        if(errorMessages.containsKey(key))
        {
            // A known key replaces the server message with a localized one; unknown keys keep the
            // message as received.
            message = getResources().getString(errorMessages.get(key));
        }
        NoticeDisplay.snackbar().show(coordinator, message);
    }

    protected void showPasswordLogin()
    {
        // show password login fragment
        FragmentManager fm = getChildFragmentManager();
        PasswordLoginFragment fragment = (PasswordLoginFragment) fm.findFragmentByTag("PASSWORD_LOGIN_TAG");

        // Собираем авторизационные данные из полей формы
        authInfo = buildAuthInfo();

        if(fragment == null)
        {
            fragment = new PasswordLoginFragment();

            Bundle args = new Bundle();
            args.putParcelable("arg.auth_info", authInfo);
            fragment.setArguments(args);

            FragmentTransaction ft = fm.beginTransaction();
            ft.add(fragment, "PASSWORD_LOGIN_TAG");
            // commitNow attaches the child synchronously so that startLogin runs on an attached
            // fragment, just as the register path does with executePendingTransactions.
            ft.commitNowAllowingStateLoss();
        } else
        {
            fragment.getArguments().putParcelable("arg.auth_info", authInfo);
        }

        // Marking the nick NONE clears its error and counts it as valid in isFormValid.
        updateNickStatus(ValidationResult.NONE, false);
        fragment.startLogin();
    }

    @Override
    public void onAuthSuccess(AccessToken token, User user)
    {
        // The token and user are stored through AuthManager with auth type 2 before the host
        // listener is told that auth has completed.
        AuthManager.getInstance().login(token, 2, user);
        Analytics.getInstance().getEvents().trackLoginComplete(AnalyticsEvents.authTypeParam(2));
        if(listener != null)
        {
            listener.onAuthCompleted();
        }
    }

    @Override
    public void onAuthFailure(String error, String errorDescription, UserInfo authInfo)
    {
        // invalid_grant gets a fixed localized message; other errors show their description only
        // when it is non-empty, and the listener is told of the failure in every case.
        if(TextUtils.equals(error, "invalid_grant"))
        {
            NoticeDisplay.snackbar().show(coordinator, R.string.sign_in_invalid_grant_error);
        } else if(!TextUtils.isEmpty(errorDescription))
        {
            NoticeDisplay.snackbar().show(coordinator, errorDescription);
        }

        if(listener != null)
        {
            listener.onAuthFailed();
        }
    }

    @Override
    public void onAuthStarted()
    {
        Analytics.getInstance().getEvents().trackAuthStarted();
        if(listener != null)
        {
            listener.onAuthStarted();
        }
    }

    @Override
    public void onAuthCanceled()
    {
        if(listener != null)
        {
            listener.onAuthStopped();
        }
    }

    private AuthHelper.AuthInfo buildAuthInfo()
    {
        // The password is included even for social types, where the field is hidden.
        AuthHelper.AuthInfo b = new AuthHelper.AuthInfo();
        b.password = passEdit.getText().toString();
        b.email = mailEdit.getText().toString();
        b.nick = nickEdit.getText().toString();
        return b;
    }

    /**
     * Unlike buildAuthInfo, this writes only email and nick into the caller's object, leaves its
     * password untouched, and returns that same object.
     */
    public AuthHelper.AuthInfo fillAuthInfo(AuthHelper.AuthInfo info)
    {
        info.email = mailEdit.getText().toString();
        info.nick = nickEdit.getText().toString();
        return info;
    }

    @Override
    protected void onFormChanged()
    {
        isFormValid();
    }

    private boolean isFormValid()
    {
        // mailStatus is held by the parent; the form is valid only when all three are NONE, so for
        // example a BUSY nick disables submit. Every call also pushes the result to the listener.
        boolean anyError = passStatus != ValidationResult.NONE;

        anyError = anyError || mailStatus != ValidationResult.NONE;
        anyError = anyError || nickStatus != ValidationResult.NONE;

        if(listener != null)
        {
            listener.setSubmitEnabled(!anyError);
        }
        return !anyError;
    }

    protected void showLoadingDialog(String tag)
    {
        // The dialog is given the request tag and is shown under a fixed tag so hideLoadingDialog
        // can find it.
        DialogFactory.createLoadingDialog(getHostActivity(), false, new String[] {tag})
                .show(getChildFragmentManager(), "dialog.loading");
    }

    protected void hideLoadingDialog()
    {
        // findFragmentByTag returns null when no dialog is showing, so calling this a second time
        // does nothing.
        DialogFragment dialog = (DialogFragment) getChildFragmentManager()
                .findFragmentByTag("dialog.loading");
        if(dialog != null)
        {
            dialog.dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.termsOfService)
    public void onTermsOfServiceClick(View view)
    {
        // Opens the terms page with an ACTION_VIEW intent, handled by whichever app takes that
        // link.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://terms.example/docs/TOS/"));
        startActivity(browserIntent);
    }

    // region Custom callbacks
    private final class MailCheckCallback extends GarlaVelRestCallback<FieldAvailability, SignUpFragment>
    {
        /**
         * available maps to NONE, which shows the free icon; anything else maps to BUSY.
         */
        @Override
        public void onSuccessResponse(SignUpFragment host, int request, RestResponse<FieldAvailability> restResponse)
        {
            super.onSuccessResponse(host, request, restResponse);

            // switch off the progress status and update status
            if(restResponse.data.available)
            {
                host.updateMailStatus(ValidationResult.NONE, true);
            } else
            {
                host.updateMailStatus(ValidationResult.BUSY, true);
            }

            // Uses the outer fragment's listener and isFormValid to set submit from all three
            // statuses once the new mail status is stored.
            if(listener != null)
            {
                listener.setSubmitEnabled(isFormValid());
            }
        }

        @Override
        public void onError(SignUpFragment host)
        {
            super.onError(host);
            // A failed request is treated as BUSY, so submit stays disabled until the email text
            // changes and a new check runs.
            host.updateMailStatus(ValidationResult.BUSY, true);

            if(listener != null)
            {
                listener.setSubmitEnabled(isFormValid());
            }
        }
    }

    private class MailCheckTask implements Runnable
    {
        /**
         * Holds the last email text seen by the watcher; only this value is checked when the task
         * runs.
         */
        String pendingEmail;

        @Override
        public void run()
        {
            checkMailAvailability(pendingEmail);
        }
    }

    private final class NickCheckCallback extends GarlaVelRestCallback<FieldAvailability, SignUpFragment>
    {
        @Override
        public void onSuccessResponse(SignUpFragment host, int request, RestResponse<FieldAvailability> restResponse)
        {
            super.onSuccessResponse(host, request, restResponse);

            // switch off the progress status and update status
            if(restResponse.data.available)
            {
                // available maps to NONE, which clears the error and shows the free icon.
                host.updateNickStatus(ValidationResult.NONE, true);
            } else
            {
                host.updateNickStatus(ValidationResult.BUSY, true);
            }

            if(listener != null)
            {
                listener.setSubmitEnabled(isFormValid());
            }
        }

        @Override
        public void onError(SignUpFragment host)
        {
            super.onError(host);
            // A failed request is treated as BUSY, which shows the nickname-exists error and keeps
            // submit disabled.
            host.updateNickStatus(ValidationResult.BUSY, true);
            if(listener != null)
            {
                listener.setSubmitEnabled(isFormValid());
            }
        }
    }

    private class NickCheckTask implements Runnable
    {
        /**
         * Holds the last nick text seen by the watcher; only this value is checked when the task
         * runs.
         */
        String pendingNick;

        @Override
        public void run()
        {
            checkNickAvailability(pendingNick);
        }
    }

    private void setNickFreeIconVisible(boolean isIconVisible)
    {
        if(isIconVisible)
        {
            nickIsFreeImage.setVisibility(View.VISIBLE);
        } else
        {
            nickIsFreeImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setMailFreeIconVisible(boolean isIconVisible)
    {
        if(isIconVisible)
        {
            mailIsFreeImage.setVisibility(View.VISIBLE);
        } else
        {
            mailIsFreeImage.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so it reaches the fragment only through the host parameter; the dialog shown in
     * onStart is hidden on success and again in onFinish.
     */
    private static final class NickSubmitCallback extends FailoverGarlaVelRestCallback<FieldAvailability, SignUpFragment>
    {
        @Override
        public void onStart(SignUpFragment host)
        {
            super.onStart(host);
            host.showLoadingDialog("CHECK_NICK_TAG");
        }

        @Override
        public void onSuccessResponse(SignUpFragment host, int request, RestResponse<FieldAvailability> restResponse)
        {
            super.onSuccessResponse(host, request, restResponse);
            host.hideLoadingDialog();
            // Only an available nick continues to the password registration child; a taken nick
            // shows the exists error and stops there.
            if(restResponse.data.available)
            {
                host.updateNickStatus(ValidationResult.NONE, false);
                host.showPasswordRegister();
            } else
            {
                host.updateNickStatus(ValidationResult.BUSY, false);
            }
        }

        @Override
        public void onFinish(SignUpFragment host)
        {
            // Hides the dialog again on finish so it also closes on paths that skip
            // onSuccessResponse; a second hide finds nothing and does nothing.
            host.hideLoadingDialog();
        }
    }

    // endregion
}
