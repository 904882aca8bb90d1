package mobi.garlavel.util.request;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.reactivex.Observable;

/**
 * Asks, for a request that an activity makes through Google Play services (the Google+ shares),
 * that the services are there: it emits once when they are, and fails when they are not.
 */
public class ActivityRequester {

    public Observable<Object> request(Activity activity) {
        return Observable.fromCallable(() -> {
            int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
            if (status != ConnectionResult.SUCCESS) {
                throw new IllegalStateException("Google Play services are not available: " + status);
            }
            return activity;
        });
    }
}
