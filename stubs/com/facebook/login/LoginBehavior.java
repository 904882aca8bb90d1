// Stand-in for the Facebook SDK (see login.LoginManager): how the sign-in is shown.
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
