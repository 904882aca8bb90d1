/*
 * Adds Google handling, for auth type 3, to the sign-up flow, and passes every other type to
 * SignUpActivityMain. Registration first checks Google Play services availability and shows an
 * error dialog on failure. Otherwise it reuses or adds a headless fragment found by tag and calls
 * register on it. Login reuses or adds a tagged login fragment in the same way and starts it
 * without checking availability.
 */
package mobi.garlavel.social.auth;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import mobi.garlavel.social.auth.gplus.GoogleLoginFragment;
import mobi.garlavel.social.auth.gplus.GoogleRegisterFragment;
import mobi.garlavel.social.dialogs.GooglePlayErrorDialog;

public class SignUpActivity extends SignUpActivityMain {
    @Override
    protected void showRegisterFragment(AuthHelper.AuthInfo authInfo) {
        switch (authType) {
            case 3:
                // The result is either ConnectionResult.SUCCESS or an error code, and that code is
                // handed to the dialog.
                int errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
                if (errorCode != ConnectionResult.SUCCESS) {
                    showGooglePlayError(errorCode);
                } else {
                    // Looking the fragment up by tag reuses one that is already attached, for
                    // example after recreation, instead of adding a duplicate.
                    GoogleRegisterFragment fragement = (GoogleRegisterFragment) getSupportFragmentManager().findFragmentByTag("GPLUS_REGISTER_TAG");
                    if (fragement == null) {
                        fragement = new GoogleRegisterFragment();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(fragement, "GPLUS_REGISTER_TAG");
                        transaction.commitAllowingStateLoss();
                        // Flushing the transaction attaches the new fragment now, so register runs
                        // on an added fragment.
                        getSupportFragmentManager().executePendingTransactions();
                    }
                    fragement.register(authInfo);
                }
                break;
            default:
                super.showRegisterFragment(authInfo);
        }
    }

    @Override
    protected void showLoginFragment() {
        switch (authType) {
            case 3:
                GoogleLoginFragment loginFragment = (GoogleLoginFragment) getSupportFragmentManager().findFragmentByTag("GPLUS_LOGIN_TAG");
                if (loginFragment == null) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    loginFragment = new GoogleLoginFragment();
                    transaction.add(loginFragment, "GPLUS_LOGIN_TAG");
                    // commitNow adds the fragment synchronously, which serves the same purpose as
                    // the flush in the register path.
                    transaction.commitNowAllowingStateLoss();
                }
                loginFragment.startLogin(true);

                break;
            default:
                super.showLoginFragment();
        }
    }

    private void showGooglePlayError(int errorCode) {
        FragmentManager fm = getSupportFragmentManager();
        GooglePlayErrorDialog dialog = (GooglePlayErrorDialog) fm.findFragmentByTag("GPLUS_ERROR_DIALOG_TAG");

        // Any dialog already shown is dismissed and flushed first, so the new dialog under the
        // same tag does not stack on top of it.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            fm.executePendingTransactions();
        }
        GooglePlayErrorDialog.newInstance(errorCode).show(fm, "GPLUS_ERROR_DIALOG_TAG");
        fm.executePendingTransactions();
    }
}
