// Stand-in for Twitter Kit (see TwitterCore): a signed-in Twitter user.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.User;

public class TwitterSession {

    private final TwitterAuthToken authToken;
    private final long userId;
    private final String userName;
    /** The account's profile, which the stand-in's API client answers with. */
    final User user;

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName, User user) {
        this.authToken = authToken;
        this.userId = userId;
        this.userName = userName;
        this.user = user;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
