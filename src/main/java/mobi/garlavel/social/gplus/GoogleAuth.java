package mobi.garlavel.social.gplus;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import mobi.garlavel.social.auth.AuthFragment;

/**
 * Child fragment that runs the Google sign-in: its screen is opened for a result, and the account
 * it gives goes to the host's ResultCallback. A closed screen tells of a cancel, a failed one of
 * the error.
 */
public class GoogleAuth extends AuthFragment<GoogleSignInAccount> {

    private static final int REQUEST_SIGN_IN = 9001;

    /**
     * @param forceChooser the account signed in before is signed out first, so the user picks one
     */
    public void startSignIn(boolean forceChooser) {
        // A sign-in under way is told of a cancel instead of starting another.
        if (saveState != 0) {
            notifyCancelled();
            return;
        }

        saveState = 1;

        GoogleSignInClient client = GoogleSignIn.getClient(requireActivity(),
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        if (forceChooser) {
            client.signOut();
        }
        startActivityForResult(client.getSignInIntent(), REQUEST_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SIGN_IN) {
            return;
        }

        Task<GoogleSignInAccount> signIn = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (signIn.isSuccessful()) {
            deliverResult(signIn.getResult());
            return;
        }
        Exception error = signIn.getException();
        if (error instanceof ApiException
                && ((ApiException) error).getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
            notifyCancelled();
        } else {
            deliverError(null, error == null ? null : error.getMessage());
        }
    }
}
