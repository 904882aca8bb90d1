// Stand-in for Twitter Kit (see TwitterCore): the account API, answering the session's own user.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.User;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountService {

    private final User user;

    public AccountService(User user) {
        this.user = user;
    }

    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return new UserCall(user);
    }

    private static final class UserCall implements Call<User> {
        private final User user;
        private boolean executed;

        UserCall(User user) {
            this.user = user;
        }

        @Override
        public Response<User> execute() {
            // Repeat calls succeed here, unlike Retrofit, which throws IllegalStateException.
            executed = true;
            return Response.success(user);
        }

        @Override
        public void enqueue(Callback<User> callback) {
            // Answers at once on the calling thread, where Retrofit answers later on the Android
            // main thread.
            callback.onResponse(this, execute());
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public Call<User> clone() {
            return new UserCall(user);
        }

        @Override
        public Request request() {
            return new Request.Builder().url("https://api.twitter.com/1.1/account/verify_credentials.json").build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
