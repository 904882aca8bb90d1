// Stand-in for the Facebook SDK (see login.LoginManager): a Graph request's error.
package com.facebook;

public class FacebookRequestError {

    public enum Category { LOGIN_RECOVERABLE, OTHER, TRANSIENT }

    private final Category category;
    private final String message;

    public FacebookRequestError(Category category, String message) {
        this.category = category;
        this.message = message;
    }

    public Category getCategory() {
        return category;
    }

    public FacebookException getException() {
        return new FacebookException(message);
    }
}
