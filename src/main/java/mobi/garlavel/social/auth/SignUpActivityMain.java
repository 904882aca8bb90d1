/*
 * Base activity for completing a social sign-up. It hosts a SignUpFragment and uses the toolbar
 * action view as a Continue button, enabled only when the fragment reports that it can continue.
 * On continue, it passes the fragment-filled AuthInfo to a headless register fragment chosen by
 * authType: 0 selects the Facebook one and 1 the Twitter one, while subclasses cover other types.
 * Results arrive through listener callbacks. Success logs in through AuthManager, sets RESULT_OK
 * and finishes; failure and cancel set RESULT_CANCELED and finish. authType is saved across
 * recreation, while authInfo is read from the intent on every creation.
 */
package mobi.garlavel.social.auth;

import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import co.milavia.bricks.notice.display.NoticeDisplay;

import mobi.garlavel.R;
import mobi.garlavel.analytics.flyer.FlyerAnalytics;
import mobi.garlavel.analytics.tracking.Analytics;
import mobi.garlavel.analytics.tracking.events.AnalyticsEvents;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.email.EmailAuthFragmentMain;
import mobi.garlavel.social.auth.facebook.FacebookFragment;
import mobi.garlavel.social.auth.facebook.FacebookRegisterFragment;
import mobi.garlavel.social.auth.twitter.TwitterLoginFragment;
import mobi.garlavel.social.auth.twitter.TwitterRegisterFragment;
import mobi.garlavel.util.KeyboardUtils;
import mobi.garlavel.util.ActionBarHelper;

abstract public class SignUpActivityMain extends BaseActivity implements AuthListeners.AuthErrorListener, AuthListeners.AuthResultListener, EmailAuthFragmentMain.EmailAuthListener {

    // API error codes mapped to the messages shown to the user
    private static HashMap<String, Integer> errorMessages = new HashMap<String, Integer>() {{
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

    @BindView(R.id.coordinator)
    protected CoordinatorLayout coordinator;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.action_view)
    protected TextView actionView;
    /**
     * This stays null if the intent has no INTENT_AUTH_INFO extra, and then Continue does nothing.
     */
    protected AuthHelper.AuthInfo authInfo;
    /**
     * 0 and 1 are handled in this class, and any other value needs a subclass override, otherwise
     * register and login do nothing.
     */
    protected int authType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up_toolbar_activity);
        ButterKnife.bind(this);
        ActionBarHelper.setupToolbar(this, this, toolbar, actionView, getString(R.string.sign_up_action_done));

        Intent intent = getIntent();
        // -1 is the default returned when the extra is absent, so the activity refuses to start
        // without an auth type.
        authType = intent.getIntExtra("INTENT_AUTH_TYPE", -1);
        if (authType == -1) {
            throw new IllegalArgumentException();
        }
        authInfo = intent.getParcelableExtra("INTENT_AUTH_INFO");
        // This runs only on first creation, because after recreation the fragment manager restores
        // SignUpFragment and onRestoreInstanceState reconnects it.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            SignUpFragment fragment = new SignUpFragment();
            fragment.setArguments(getIntent().getExtras());
            ft.add(R.id.fragment, fragment, "SIGN_UP_FRAGMENT");
            // commit is asynchronous, so the fragment is not attached yet, which is why the
            // listener and canContinue are called on this instance directly rather than looked up
            // by tag.
            ft.commit();
            fragment.setListener(this);
            setActionViewEnabled(fragment.canContinue());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs after onCreate, so the saved authType overwrites the one
        // just read from the intent.
        authType = savedInstanceState.getInt("INTENT_AUTH_TYPE");
        if (getSignUpFragment() != null) {
            // The listener is not restored along with the fragment, so it must be set again, and
            // the Continue state is refreshed from the fragment.
            getSignUpFragment().setListener(this);
            setActionViewEnabled(getSignUpFragment().canContinue());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("INTENT_AUTH_TYPE", authType);
    }

    @OnClick(R.id.action_view)
    protected void onContinueClick() {
        if (getSignUpFragment() != null && authInfo != null) {
            // The fragment's fillAuthInfo result, not the raw intent value, is what reaches the
            // register fragment.
            showRegisterFragment(getSignUpFragment().fillAuthInfo(authInfo));
        }
    }

    private SignUpFragment getSignUpFragment() {
        Fragment result = getSupportFragmentManager().findFragmentByTag("SIGN_UP_FRAGMENT");
        // The instanceof check also handles a missing fragment, since null is not an instance of
        // any type.
        if (result instanceof SignUpFragment) {
            return (SignUpFragment) result;
        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;

        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        KeyboardUtils.hideKeyboard(getCurrentFocus());
        super.onBackPressed();
    }

    protected void showRegisterFragment(AuthHelper.AuthInfo authInfo) {
        FragmentManager manager = getSupportFragmentManager();

        // A type with no matching case does nothing here, which leaves handling of other types to
        // subclasses.
        switch (authType) {
            case 0:
                FacebookRegisterFragment facebookRegisterFragment = (FacebookRegisterFragment) manager.findFragmentByTag("FACEBOOK_REGISTER_TAG");

                if (facebookRegisterFragment == null) {
                    facebookRegisterFragment = new FacebookRegisterFragment();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.add(facebookRegisterFragment, "FACEBOOK_REGISTER_TAG");
                    // Committing while allowing state loss avoids an exception after the state is
                    // saved, and executePendingTransactions attaches the fragment before register
                    // is called.
                    transaction.commitAllowingStateLoss();
                    manager.executePendingTransactions();
                }
                facebookRegisterFragment.register(authInfo);
                break;

            case 1:
                TwitterRegisterFragment twitterRegisterFragment = (TwitterRegisterFragment) manager.findFragmentByTag("TWITTER_REGISTER_TAG");

                if (twitterRegisterFragment == null) {
                    twitterRegisterFragment = new TwitterRegisterFragment();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.add(twitterRegisterFragment, "TWITTER_REGISTER_TAG");
                    transaction.commitAllowingStateLoss();
                    manager.executePendingTransactions();
                }
                twitterRegisterFragment.register(authInfo);
                break;
        }

    }


    @Override
    public void setContinueEnabled(boolean enabled) {
        setActionViewEnabled(enabled);
    }

    private void setActionViewEnabled(boolean enabled) {
        if (actionView != null) {
            actionView.setEnabled(enabled);
        }
    }

    @Override
    public void onEmailAuthStarted() {

    }

    @Override
    public void onEmailAuthProgress() {

    }

    @Override
    public void onEmailAuthFinished() {

    }

    @Override
    public final void onLoginRequested() {
        Analytics.getInstance().getSignUpEvents().trackLoginRequested(AnalyticsEvents.fromAuthType(authType));
        FlyerAnalytics.getInstance().trackLogin();
        showLoginFragment();
    }

    protected void showLoginFragment() {
        FragmentManager manager = getSupportFragmentManager();

        switch (authType) {
            case 0:
                FacebookFragment loginFragment = (FacebookFragment) manager.findFragmentByTag("FACEBOOK_LOGIN_TAG");
                if (loginFragment == null) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    loginFragment = new FacebookFragment();
                    transaction.add(loginFragment, "FACEBOOK_LOGIN_TAG");
                    // commitNowAllowingStateLoss adds the fragment synchronously, so
                    // startFacebookAuth runs on an attached fragment.
                    transaction.commitNowAllowingStateLoss();
                }
                loginFragment.startFacebookAuth(true);
                break;
            case 1:
                TwitterLoginFragment twitterLoginFragment = (TwitterLoginFragment) manager.findFragmentByTag("TWITTER_LOGIN_TAG");
                if (twitterLoginFragment == null) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    twitterLoginFragment = new TwitterLoginFragment();
                    transaction.add(twitterLoginFragment, "TWITTER_LOGIN_TAG");
                    transaction.commitNowAllowingStateLoss();
                }
                twitterLoginFragment.startAuth(true);
                break;
        }
    }

    @Override
    public void showAuthError(String apiErrorCode, String defaultErr) {
        String err = defaultErr;
        if (errorMessages.containsKey(apiErrorCode)) {
            err = getResources().getString(errorMessages.get(apiErrorCode));
        }

        NoticeDisplay.snackbar().show(coordinator, err);
    }

    @Override
    public void onAuthSucceeded(AccessToken accessToken, User user) {
        // The session is stored before tracking and finishing, so the caller sees RESULT_OK only
        // after login.
        AuthManager.getInstance().login(accessToken, authType, user);
        Analytics.getInstance().getSignUpEvents().trackSignUpSuccess(AnalyticsEvents.fromAuthType(authType));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAuthFailed(String error, String errorDescription, UserInfo userInfo) {
        // "invalid_grant" gets a fixed message, other errors show their description only when it
        // is non-empty, and the activity finishes in every case.
        if (TextUtils.equals(error, "invalid_grant")) {
            NoticeDisplay.toast().show(getApplicationContext(), R.string.sign_in_invalid_grant_error);
        } else if (!TextUtils.isEmpty(errorDescription)) {
            NoticeDisplay.toast().show(getApplicationContext(), errorDescription);
        }

        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Email callbacks are intentionally empty, since this activity only completes social sign-ups.
     */
    @Override
    public void onEmailAuthCancelled() {
    }

    @Override
    public void onSignUpCancelled() {
        Analytics.getInstance().getSignUpEvents().trackCancelled();
        setResult(RESULT_CANCELED);
        finish();
    }
}
