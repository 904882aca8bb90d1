/*
 * Hosts a SignUpFragment, registers an account with the provider that the auth type extra selects,
 * then logs in with that same provider and returns RESULT_OK or RESULT_CANCELED. The fragment
 * reports readiness through onReadyStateChanged, which enables the toolbar action. Clicking that
 * action merges the fragment's input into authInfo and hands it to a register fragment that has no
 * view. Results come back through the implemented callbacks: onRegistered or onRegisterError after
 * registering, and onLoginSuccess or onLoginError after login. Both switches handle authType 0, 1
 * and 3; any other value does nothing.
 */
package mobi.garlavel.social.auth.email;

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
import butterknife.Unbinder;

import co.milavia.bricks.notice.display.NoticeDisplay;
import co.milavia.bricks.rx.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import mobi.garlavel.KeyboardHelper;
import mobi.garlavel.R;
import mobi.garlavel.analytics.flyer.FlyerAnalytics;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.main.ActivityLifecycleHelper;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthHelper;
import mobi.garlavel.social.auth.AuthManager;
import mobi.garlavel.social.auth.LoginFragment;
import mobi.garlavel.social.auth.facebook.FacebookFragment;
import mobi.garlavel.social.auth.facebook.FacebookRegisterFragment;
import mobi.garlavel.social.auth.gplus.GoogleLoginFragment;
import mobi.garlavel.social.auth.gplus.GoogleRegisterFragment;
import mobi.garlavel.social.auth.twitter.TwitterLoginFragment;
import mobi.garlavel.social.auth.twitter.TwitterRegisterFragment;
import mobi.garlavel.util.ActionBarHelper;
import mobi.garlavel.util.ActivityRxHelper;
import mobi.garlavel.util.rx.ErrorHandlers;

public class SignUpActivity extends BaseActivity implements LoginFragment.LoginCallback2, LoginFragment.LoginErrorCallback,
        EmailAuthFragmentBase.EmailAuthCallback {

    @BindView(R.id.coordinator)
    protected CoordinatorLayout coordinator;
    private Unbinder unbinder;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.action_view)
    protected TextView actionView;
    /**
     * Intent extra keys; INTENT_KEY_AUTH_TYPE is also the key under which authType is saved across
     * recreation.
     */
    public static final String INTENT_KEY_AUTH_TYPE = "INTENT_AUTH_TYPE";
    public static final String INTENT_AUTH_INFO = "INTENT_AUTH_INFO";
    /**
     * Provider selector. In both switches 0 picks the Facebook fragments, 1 the Twitter ones and 3
     * the Google ones.
     */
    protected int authType;
    /**
     * Null when the intent carries no auth info; in that case continue clicks are ignored.
     */
    protected AuthHelper.AuthInfo authInfo;

    @Inject
    ActivityLifecycleHelper presenter;
    @Inject
    KeyboardHelper keyboardHelper;

    /**
     * Pending Google prepare subscription, kept so that a later click or onDestroy can dispose it.
     */
    private Disposable disposable;
    @Inject
    ActivityRxHelper googleSignInHelper;

    /**
     * Maps server error codes to localized messages for onRegisterError; codes not listed fall
     * back to the message passed in. It is static, so every instance shares it.
     */
    private static HashMap<String, Integer> errorMessages = new HashMap<String, Integer>() {
        {
            put("invalid_email", R.string.sign_up_email_format_error);
            put("email_exists", R.string.sign_up_email_exists_error);
            put("account_exists", R.string.sign_in_invalid_grant_error);

            put("invalid_nickname", R.string.sign_up_invalid_nickname_error);
            put("invalid_social_credentials", R.string.sign_up_invalid_social_credentials_error);
            put("nickname_exists", R.string.sign_up_nickname_exists_error);
            put("nickname_with_stopwords", R.string.sign_up_nickname_with_stopwords_error);
            put("social_register_duplicate", R.string.sign_up_social_register_duplicate_error);
            put("invalid_password", R.string.sign_up_invalid_password_error);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up_toolbar_activity);
        unbinder = ButterKnife.bind(this);
        presenter.init();

        ActionBarHelper.setupToolbar(this, this, toolbar, actionView, getString(R.string.sign_up_action_done));

        Intent intent = getIntent();
        // -1 is returned when the extra is missing, so a launch without an auth type fails here
        // with IllegalArgumentException.
        authType = intent.getIntExtra(INTENT_KEY_AUTH_TYPE, -1);
        if (authType == -1) {
            throw new IllegalArgumentException();
        }
        authInfo = intent.getParcelableExtra(INTENT_AUTH_INFO);
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // under the same tag, and onRestoreInstanceState sets the listener again.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            SignUpFragment fragment = new SignUpFragment();
            // The whole extras bundle, including the auth type and auth info, becomes the
            // fragment's arguments.
            Bundle arguments = getIntent().getExtras();
            fragment.setArguments(arguments);
            transaction.add(R.id.fragment, fragment, "SIGN_UP_FRAGMENT");
            transaction.commitAllowingStateLoss();
            // Set directly on the instance, because commitAllowingStateLoss only schedules the
            // add.
            fragment.setListener(this);
            // Stays disabled until the fragment reports valid input through onReadyStateChanged.
            setActionEnabled(false);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the value written in onSaveInstanceState under the same key as the intent
        // extra.
        authType = savedInstanceState.getInt(INTENT_KEY_AUTH_TYPE);
        if (getSignUpFragment() != null) {
            getSignUpFragment().setListener(this);
            // The enabled flag is set only in code, so it is derived again from the fragment's
            // current input.
            setActionEnabled(getSignUpFragment().isInputValid());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(INTENT_KEY_AUTH_TYPE, authType);
    }

    @OnClick(R.id.action_view)
    protected void onContinueClick() {
        SignUpFragment signUpDialogFragment = getSignUpFragment();
        // Without a fragment or authInfo there is nothing to fill, so the click does nothing.
        if (signUpDialogFragment != null && authInfo != null) {
            showRegisterFragment(signUpDialogFragment.fillAuthInfo(authInfo));
        }
    }

    private SignUpFragment getSignUpFragment() {
        Fragment f = getSupportFragmentManager().findFragmentByTag("SIGN_UP_FRAGMENT");
        return f instanceof SignUpFragment ? (SignUpFragment) f : null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button is handled as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean handleBackNavigation() {
        // Hides the keyboard for the focused view before the base back handling runs.
        keyboardHelper.hideKeyboard(getCurrentFocus());
        return super.handleBackNavigation();
    }

    /**
     * These four callbacks are left empty: this screen shows no progress or auth-start state of
     * its own.
     */
    @Override
    public void onAuthStarted() {
    }

    @Override
    public void onAuthFinished() {
    }

    @Override
    public void onShowProgress() {
    }

    @Override
    public void onHideProgress() {
    }

    protected void showRegisterFragment(AuthHelper.AuthInfo info) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Each branch reuses a register fragment found by its tag, or adds a new one with no
        // container. executePendingTransactions forces the add to finish first, so register is
        // called on an attached fragment.
        switch (authType) {
        case 1:
            TwitterRegisterFragment twFrag = (TwitterRegisterFragment) supportFragmentManager
                    .findFragmentByTag("TWITTER_REGISTER_TAG");
            if (twFrag == null) {
                twFrag = new TwitterRegisterFragment();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.setReorderingAllowed(true);
                transaction.add(twFrag, "TWITTER_REGISTER_TAG");
                transaction.commitAllowingStateLoss();
                supportFragmentManager.executePendingTransactions();
            }
            twFrag.register(info);
            break;
        case 0:
            FacebookRegisterFragment fbFrag = (FacebookRegisterFragment) supportFragmentManager
                    .findFragmentByTag("FACEBOOK_REGISTER_TAG");
            if (fbFrag == null) {
                fbFrag = new FacebookRegisterFragment();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.setReorderingAllowed(true);
                transaction.add(fbFrag, "FACEBOOK_REGISTER_TAG");
                transaction.commitAllowingStateLoss();
                supportFragmentManager.executePendingTransactions();
            }
            fbFrag.register(info);
            break;
        case 3:
            // Disposes any earlier pending prepare, so repeated clicks don't stack up several
            // register calls.
            RxUtils.dispose(disposable);
            disposable = googleSignInHelper
                    .prepare(this)
                    .subscribe((Consumer<Object>) ignored -> {

                        // The fragment is looked up inside the callback because prepare may emit
                        // later. If prepare fails, the error goes to the default handler and
                        // register is never called.
                        GoogleRegisterFragment gpFrag = (GoogleRegisterFragment) getSupportFragmentManager()
                                .findFragmentByTag("GPLUS_REGISTER_TAG");
                        if (gpFrag == null) {
                            gpFrag = new GoogleRegisterFragment();
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.setReorderingAllowed(true);
                            transaction.add(gpFrag, "GPLUS_REGISTER_TAG");
                            transaction.commitAllowingStateLoss();
                            getSupportFragmentManager().executePendingTransactions();
                        }
                        gpFrag.register(info);
                    }, ErrorHandlers.defaultHandler());
            break;
        }
    }

    @Override
    public void onReadyStateChanged(boolean isReady) {
        setActionEnabled(isReady);
    }

    private void setActionEnabled(boolean enabled) {
        // Guards against calls when the view isn't bound; unbind sets actionView to null.
        if (actionView != null) {
            actionView.setEnabled(enabled);
        }
    }

    @Override
    public void onAuthCancelled() {
        // A cancelled auth closes the screen with RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onRegistered() {
        // Registration is tracked before login starts, so it is counted even if the login then
        // fails.
        FlyerAnalytics.getInstance().trackRegistration();
        showLoginFragment();
    }

    @Override
    public void onRegisterError(String error, String message) {
        // For example, "nickname_exists" shows sign_up_nickname_exists_error. A code not in the
        // map shows the given message unchanged in a snackbar on the coordinator.
        if (errorMessages.containsKey(error)) {
            message = getResources().getString(errorMessages.get(error));
        }
        NoticeDisplay.snackbar().show(coordinator, message);
    }

    @Override
    public void onLoginSuccess(AccessToken accessToken, User user) {
        // Stores the token and user under the provider type used for sign-up, then returns
        // RESULT_OK.
        AuthManager.getInstance().login(accessToken, authType, user);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLoginError(String error, String message, UserInfo userInfo, Bundle extras) {
        // "invalid_grant" always shows a fixed localized text. Other errors show the given message
        // only when it is non-empty, otherwise nothing. In every case the screen closes with
        // RESULT_CANCELED.
        if (TextUtils.equals(error, "invalid_grant")) {
            NoticeDisplay.toast().show(getApplicationContext(), R.string.sign_in_invalid_grant_error);
        } else if (!TextUtils.isEmpty(message)) {
            NoticeDisplay.toast().show(getApplicationContext(), message);
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Uses the same provider as registration. commitNowAllowingStateLoss adds the fragment
     * synchronously, so the start call reaches an attached fragment. Each start method is passed
     * true.
     */
    protected void showLoginFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        switch (authType) {
        case 0:
            FacebookFragment fbFrag = (FacebookFragment) supportFragmentManager
                    .findFragmentByTag("FACEBOOK_LOGIN_TAG");
            if (fbFrag == null) {
                FragmentTransaction ta = supportFragmentManager.beginTransaction();
                ta.setReorderingAllowed(true);
                fbFrag = new FacebookFragment();
                ta.add(fbFrag, "FACEBOOK_LOGIN_TAG");
                ta.commitNowAllowingStateLoss();
            }
            fbFrag.startFacebookAuth(true);
            break;
        case 1:
            TwitterLoginFragment twFrag = (TwitterLoginFragment) supportFragmentManager
                    .findFragmentByTag("TWITTER_LOGIN_TAG");
            if (twFrag == null) {
                FragmentTransaction ta = supportFragmentManager.beginTransaction();
                ta.setReorderingAllowed(true);
                twFrag = new TwitterLoginFragment();
                ta.add(twFrag, "TWITTER_LOGIN_TAG");
                ta.commitNowAllowingStateLoss();
            }
            twFrag.startAuth(true);
            break;
        case 3:
            GoogleLoginFragment gpFrag = (GoogleLoginFragment) supportFragmentManager
                    .findFragmentByTag("GPLUS_LOGIN_TAG");
            if (gpFrag == null) {
                FragmentTransaction ta = supportFragmentManager.beginTransaction();
                ta.setReorderingAllowed(true);
                gpFrag = new GoogleLoginFragment();
                ta.add(gpFrag, "GPLUS_LOGIN_TAG");
                ta.commitNowAllowingStateLoss();
            }
            gpFrag.startLogin(true);
            break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before unbinding, so a late emission from the Google prepare step can't add a
        // fragment to a destroyed activity.
        RxUtils.dispose(disposable);
        unbinder.unbind();
        super.onDestroy();
    }

}
