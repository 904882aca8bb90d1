// Stand-in for Google Play services' token access (play-services-auth-base; Google's sign-in
// service can't be had here). A token is given for the account that the sign-in stand-in signed in
// (GoogleSignIn.signedInAccount, which only a test sets), made from its id; any other account must
// be signed in first (UserRecoverableAuthException, whose intent is the sign-in screen's).
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope, Bundle extras)
            throws UserRecoverableAuthException {
        GoogleSignInAccount signedIn = GoogleSignIn.signedInAccount;
        if (signedIn == null || account == null || !account.name.equals(signedIn.getEmail())) {
            throw new UserRecoverableAuthException("NeedPermission", new GoogleSignInClient().getSignInIntent());
        }
        return "google-token-" + signedIn.getId();
    }
}
