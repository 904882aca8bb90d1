// Stand-in for Google Sign-In (see GoogleSignIn): a signed-in Google account.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private final String id;
    private final String displayName;
    private final String email;

    public GoogleSignInAccount(String id, String displayName, String email) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    /**
     * Built from the id; Google Sign-In gives null unless an ID token was requested.
     */
    public String getIdToken() {
        return "google-id-token-" + id;
    }

    public String getServerAuthCode() {
        return "google-auth-code-" + id;
    }
}
