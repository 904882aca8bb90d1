// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry serves; the
// Twitter sign-in service itself can't be had. TwitterAuthClient signs in the account a test
// chose (TwitterAuthClient.signedInAccount); the API client answers that account's credentials.
package com.twitter.sdk.android.core;

public class TwitterCore {

    private static final TwitterCore INSTANCE = new TwitterCore();

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }

    public TwitterApiClient getApiClient(TwitterSession session) {
        return new TwitterApiClient(session);
    }
}
