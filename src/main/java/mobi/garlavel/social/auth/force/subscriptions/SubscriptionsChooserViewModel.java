/*
 * Loads the users of one compilation as subscription candidates and publishes them as a LiveData
 * Resource that moves through loading, success and error. Network calls run on a background
 * executor. Subscribe and unsubscribe return to the main thread, copy the current list, replace
 * the affected user's item with one carrying the new flag, and set the copy as a new value. The
 * same steps keep the session's subscriptionsCount in step with successful calls.
 */
package mobi.garlavel.social.auth.force.subscriptions;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import co.milavia.bricks.extras.executors.AppExecutors;
import co.milavia.bricks.nets.rest.RestResult;
import co.milavia.bricks.note.controller.NoteController;
import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.rest.content.Compilation;
import mobi.garlavel.rest.content.Compilations;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthSessionManager;

public class SubscriptionsChooserViewModel extends ViewModel {

    /**
     * The single source of list state. Updates always publish a new list, and the items in an
     * existing list are never changed in place.
     */
    private final MutableLiveData<Resource<List<SubscriptionItem>>> subscriptions = new MutableLiveData<>();

    /**
     * Used only to find the content view when an error snackbar is shown.
     */
    private final Activity activity;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SubscriptionsChooserViewModel(Activity activity) {
        this.activity = activity;
        // Seeds an empty successful list, so the LiveData holds a value from the start.
        subscriptions.setValue(Resource.success(new ArrayList<>()));
    }

    public MutableLiveData<Resource<List<SubscriptionItem>>> getSubscriptions() {
        return subscriptions;
    }

    public void loadSubscriptions() {
        // postValue lets this run from any thread. The loading state keeps the items already
        // shown.
        subscriptions.postValue(Resource.loading(Resource.getData(subscriptions)));
        AppExecutors.BACKGROUND.execute(() -> {
            final RestResult<RestResponse<Compilations>, GarlaVelRestError> result = GarlaVelRestRequest.Users.getCompilationsSync();

            // A failed request and a missing body are both reported as error, and both keep the
            // previous items.
            if (!result.isSuccessful()) {
                subscriptions.postValue(Resource.error(Resource.getData(subscriptions)));
            } else {
                final Compilations compilations = result.getResponse().data;
                if (compilations == null) {
                    subscriptions.postValue(Resource.error(Resource.getData(subscriptions)));
                } else {
                    final List<SubscriptionItem> mappedItems = CompilationsMapper.fromCompilations(compilations);
                    // An empty mapping, for example when no compilation matches the fixed id, is
                    // also reported as error, carrying the empty list.
                    if (mappedItems.isEmpty()) {
                        subscriptions.postValue(Resource.error(mappedItems));
                    } else {
                        subscriptions.postValue(Resource.success(mappedItems));
                    }
                }
            }
        });
    }

    /**
     * Nothing changes before the server answers. On failure the user's flag is set to false, so
     * the item shows as not subscribed, and a connection error is shown.
     */
    public void subscribe(User user) {
        AppExecutors.BACKGROUND.execute(() -> {
            final RestResult<RestResponse<Void>, GarlaVelRestError> result = GarlaVelRestRequest.Subscriptions.subscribeUserSync(user.getUid(), "");
            // Posting to the main handler makes setValue legal and keeps the list copy and
            // replacement off the background thread.
            mainHandler.post(() -> {
                final ArrayList<SubscriptionItem> newSubscriptionsList = new ArrayList<>(Resource.getData(subscriptions));
                if (result.isSuccessful()) {
                    updateSubscriptionState(newSubscriptionsList, user.getUid(), true);
                    // The count rises only when the server call succeeds.
                    AuthSessionManager.getInstance().getAuthSession().getUserInfo().subscriptionsCount++;
                } else {
                    updateSubscriptionState(newSubscriptionsList, user.getUid(), false);
                    activity.runOnUiThread(() -> NoteController.snacks().showNotification(activity.findViewById(android.R.id.content), R.string.error_connection_general));
                }
                subscriptions.setValue(Resource.success(newSubscriptionsList));
            });
        });
    }

    /**
     * Mirror of subscribe. On success the flag becomes false and the count drops; on failure the
     * flag is set back to true.
     */
    public void unsubscribe(User user) {
        AppExecutors.BACKGROUND.execute(() -> {
            final RestResult<RestResponse<Void>, GarlaVelRestError> result = GarlaVelRestRequest.Subscriptions.unsubscribeUserSync(user.getUid());
            mainHandler.post(() -> {
                final ArrayList<SubscriptionItem> newSubscriptionsList = new ArrayList<>(Resource.getData(subscriptions));
                if (result.isSuccessful()) {
                    updateSubscriptionState(newSubscriptionsList, user.getUid(), false);
                    AuthSessionManager.getInstance().getAuthSession().getUserInfo().subscriptionsCount--;
                } else {
                    updateSubscriptionState(newSubscriptionsList, user.getUid(), true);
                    activity.runOnUiThread(() -> NoteController.snacks().showNotification(activity.findViewById(android.R.id.content), R.string.error_connection_general));
                }
                subscriptions.setValue(Resource.success(newSubscriptionsList));
            });
        });
    }

    /**
     * Each matching item is replaced by a new item holding a copied User, so objects that
     * observers already hold stay unchanged. ArrayList.set is not a structural change, so calling
     * it inside the for-each loop does not throw ConcurrentModificationException.
     */
    private void updateSubscriptionState(List<SubscriptionItem> list, String uid, boolean isSubscribed) {
        for (SubscriptionItem subscriptionItem: list) {
            if (TextUtils.equals(uid, subscriptionItem.user.getUid())) {
                final User copy = new User(subscriptionItem.user);
                copy.is_in_subscriptions = isSubscribed;
                list.set(list.indexOf(subscriptionItem), new SubscriptionItem(subscriptionItem.compilationId, subscriptionItem.compilationName, copy));
            }
        }
    }

    private static class CompilationsMapper {

        /**
         * Each user of the matching compilation becomes one item tagged with that compilation's id
         * and name. For example, a matching compilation with 3 users gives 3 items, and users of
         * all other compilations are dropped.
         */
        public static List<SubscriptionItem> fromCompilations(Compilations compilations) {
            final List<SubscriptionItem> list = new ArrayList<>();
            for (Compilation compilation: compilations.compilations) {
                // Only users of one fixed compilation are offered
                if (TextUtils.equals(compilation.id, "5a267eafdfafee23008b4567")) {
                    for (User user: compilation.users) {
                        list.add(new SubscriptionItem(compilation.id, compilation.name, user));
                    }
                }
            }
            return list;
        }
    }
}
