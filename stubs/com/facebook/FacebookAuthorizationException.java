// Stand-in for the Facebook SDK (see login.LoginManager): a sign-in that Facebook refused.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {

    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
