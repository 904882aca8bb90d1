package mobi.garlavel.social.auth.callbacks;

import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.User;

/** Hears how a sign-in went: started, succeeded, failed or cancelled. */
public interface AuthResultListener {
    void onAuthStarted();

    void onAuthSuccess(AccessToken token, User user);

    void onAuthFailure(String error, String errorDescription, UserInfo userInfo);

    void onAuthCanceled();
}
