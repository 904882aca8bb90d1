// Stand-in for Firebase Authentication's AuthResult (com.google.firebase:firebase-auth, not served).
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {

    @Nullable
    FirebaseUser getUser();

    @Nullable
    AuthCredential getCredential();
}
