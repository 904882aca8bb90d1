// Stand-in for Firebase Authentication's GetTokenResult (com.google.firebase:firebase-auth, not served).
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class GetTokenResult {

    private final String token;
    private final long expirationTimestamp;

    /** @param expirationTimestamp seconds since the epoch */
    public GetTokenResult(@Nullable String token, long expirationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
    }

    @Nullable
    public String getToken() {
        return token;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }
}
