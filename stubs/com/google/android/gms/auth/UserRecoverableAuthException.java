// Stand-in for Google Play services' token access (see GoogleAuthUtil): the user has to act
// (pick or allow the account) before a token can be had; its intent opens the sign-in screen.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends Exception {

    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
