// Stand-in for the Facebook SDK (see login.LoginManager): the SDK's settings; it logs nothing.
package com.facebook;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void clearLoggingBehaviors() {
    }
}
