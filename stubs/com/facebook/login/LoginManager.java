// Stand-in for the Facebook SDK's sign-in (com.facebook.android:facebook-login is served, but the
// Facebook sign-in service can't be had here). logIn signs in the account that a test chose
// (signedInAccount) with a token made from its id, granting the permissions asked for, and hands
// the result to the callback registered on the callback manager; with none chosen the sign-in is
// cancelled, as when the user closes it.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.LinkedHashSet;

public class LoginManager {

    /** A Facebook account of the stand-in sign-in service. */
    public static class Account {
        public final String id;
        public final String name;
        public final String email;
        /** The lower end of the account's age range (Graph API age_range.min); null: none known. */
        public Integer ageRangeMin;

        public Account(String id, String name, String email) {
            this.id = id;
            this.name = name;
            this.email = email;
        }

        public String token() {
            return "fb-token-" + id;
        }
    }

    /** The account that the sign-in service signs in; only a test sets it. */
    public static volatile Account signedInAccount;

    private static final LoginManager INSTANCE = new LoginManager();

    private CallbackManager callbackManager;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.setCallback(callback);
        this.callbackManager = callbackManager;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbackManager.setCallback(null);
    }

    @SuppressWarnings("unchecked")
    public void logIn(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> callback = callbackManager == null ? null
                : (FacebookCallback<LoginResult>) callbackManager.getCallback();
        if (callback == null) {
            return;
        }
        Account account = signedInAccount;
        if (account == null) {
            callback.onCancel();
            return;
        }
        AccessToken token = new AccessToken(account.token(), account.id);
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token, new LinkedHashSet<>(permissions)));
    }

    /** The stand-in has one way to sign in; the behavior asked for changes nothing. */
    public void setLoginBehavior(LoginBehavior loginBehavior) {
    }

    public void logInWithReadPermissions(androidx.fragment.app.Fragment fragment, Collection<String> permissions) {
        logIn(fragment.requireActivity(), permissions);
    }

    /** Resolving a Graph error signs in again. */
    public void resolveError(androidx.fragment.app.Fragment fragment, com.facebook.GraphResponse response) {
        logIn(fragment.requireActivity(), java.util.Collections.<String>emptyList());
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
