// Stand-in for Firebase Authentication's FirebaseAuthException (com.google.firebase:firebase-auth, not served).
package com.google.firebase.auth;

/**
 * Extends Exception directly, where Firebase's class extends FirebaseException.
 */
public class FirebaseAuthException extends Exception {

    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
