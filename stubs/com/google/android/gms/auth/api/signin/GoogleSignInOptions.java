// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth is served, but Google's
// sign-in service can't be had here): what a sign-in asks for. See GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoogleSignInOptions {

    /**
     * The default here carries no scopes, while Google Sign-In's default asks for the user's ID
     * and basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new ArrayList<>(), null, null, false);

    private final List<Scope> scopes;
    private final String serverClientId;
    private final String authCodeClientId;
    private final boolean email;

    private GoogleSignInOptions(List<Scope> scopes, String serverClientId, String authCodeClientId, boolean email) {
        this.scopes = scopes;
        this.serverClientId = serverClientId;
        this.authCodeClientId = authCodeClientId;
        this.email = email;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public static final class Builder {
        private final List<Scope> scopes;
        private String serverClientId;
        private String authCodeClientId;
        private boolean email;

        public Builder(GoogleSignInOptions options) {
            scopes = new ArrayList<>(options.scopes);
            serverClientId = options.serverClientId;
            authCodeClientId = options.authCodeClientId;
            email = options.email;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId) {
            this.authCodeClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, serverClientId, authCodeClientId, email);
        }
    }
}
