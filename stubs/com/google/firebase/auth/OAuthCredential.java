// Stand-in for Firebase Authentication's OAuthCredential (com.google.firebase:firebase-auth, not served):
// the tokens a provider sign-in returns.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class OAuthCredential extends AuthCredential {

    private final String provider;
    private final String accessToken;
    private final String secret;
    private final String idToken;

    /**
     * Public here, while Firebase gives this class no public constructor; its credentials come
     * from sign-in results.
     */
    public OAuthCredential(String provider, @Nullable String accessToken, @Nullable String secret, @Nullable String idToken) {
        this.provider = provider;
        this.accessToken = accessToken;
        this.secret = secret;
        this.idToken = idToken;
    }

    @Override
    public String getProvider() {
        return provider;
    }

    @Nullable
    public String getAccessToken() {
        return accessToken;
    }

    @Nullable
    public String getSecret() {
        return secret;
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }
}
