/*
 * Keeps a single account refresh running at a time and reports its outcome to registered
 * listeners. updateAccount sets the updating flag and runs AccountFetchTask on the network
 * executor, where a blocking account request runs off the caller's thread. When the task finishes,
 * onPostExecute stores a successful user in the auth session and calls each listener's onSuccess;
 * any other outcome calls onError. The flag is cleared only after all listeners have been called,
 * so calls to updateAccount made while a fetch runs, including from inside a listener callback,
 * are dropped rather than queued.
 */
package mobi.garlavel.messenger.backend.account;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.nets.rest.RestCallResult;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthSessionManager;

@Singleton
public class AccountUpdater {

    @Inject
    public AccountUpdater() {
    }

    public interface AccountUpdaterListener {
        void onSuccess(User user);

        void onError();
    }

    /**
     * Backed by a set, so adding the same listener twice keeps one entry and one callback per
     * result.
     */
    private final Set<AccountUpdaterListener> listeners = new ArraySet<>();

    /**
     * True from the moment updateAccount starts a task until that task's onPostExecute has
     * notified every listener.
     */
    private boolean updating = false;

    private class AccountFetchTask extends AsyncTask<Void, Void, RestCallResult<RestResponse<User>, GarlaVelRestError>> {
        @Override
        protected RestCallResult<RestResponse<User>, GarlaVelRestError> doInBackground(Void... params) {
            return GarlaVelRestRequest.Account.getSync();
        }

        @Override
        protected void onPostExecute(RestCallResult<RestResponse<User>, GarlaVelRestError> result) {
            super.onPostExecute(result);
            RestResponse<User> restResponse = result.getResult();
            // A successful call with no response body is treated as an error, as is any
            // unsuccessful call.
            if (result.isSuccessful() && restResponse != null) {
                notifySuccess(restResponse.data);
            } else {
                notifyError();
            }
            updating = false;
        }
    }

    private void notifyError() {
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without changing the set being looped over.
        Set<AccountUpdaterListener> listeners = new ArraySet<>(this.listeners);
        for (AccountUpdaterListener listener : listeners) {
            listener.onError();
        }
    }

    private void notifySuccess(User user) {
        // The session is updated before listeners run, so any listener that reads the session sees
        // the new user.
        AuthSessionManager.getSession().setUserInfo(user);

        Set<AccountUpdaterListener> listeners = new ArraySet<>(this.listeners);
        for (AccountUpdaterListener listener : listeners) {
            listener.onSuccess(user);
        }
    }

    public void updateAccount() {
        if (updating) {
            return;
        }

        updating = true;

        AsyncTask<Void, Void, RestCallResult<RestResponse<User>, GarlaVelRestError>> task = new AccountFetchTask();
        task.executeOnExecutor(BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR);
    }

    public void addAccountUpdaterListener(@NonNull AccountUpdaterListener listener) {
        listeners.add(listener);
    }

    public void removeAccountUpdaterListener(@NonNull AccountUpdaterListener listener) {
        listeners.remove(listener);
    }
}
