// Stand-in for Firebase Authentication's OAuthProvider (com.google.firebase:firebase-auth, not served).
package com.google.firebase.auth;

public class OAuthProvider {

    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    /**
     * Keeps only the provider id; Firebase's builder also takes scopes and custom parameters,
     * which this stub has no way to set.
     */
    public static class Builder {
        private final String providerId;

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
