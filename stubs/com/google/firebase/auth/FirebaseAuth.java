// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth, not served).
// There is no Firebase project or sign-in service here: nobody is signed in, and a provider sign-in
// fails with ERROR_OPERATION_NOT_ALLOWED.
package com.google.firebase.auth;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    protected FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return null;
    }

    /** The result of a provider sign-in that was still running when the app went away; none here. */
    @Nullable
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return Tasks.forException(new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED",
                "There is no Firebase sign-in service for " + provider.getProviderId()));
    }

    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "No user is signed in"));
        }
        return user.getIdToken(forceRefresh);
    }
}
