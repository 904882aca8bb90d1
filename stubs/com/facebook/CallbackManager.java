// Stand-in for the Facebook SDK (see login.LoginManager): hands a sign-in screen's result to the
// callback registered for it.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    FacebookCallback<?> callback;

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public FacebookCallback<?> getCallback() {
        return callback;
    }

    public void setCallback(FacebookCallback<?> callback) {
        this.callback = callback;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
