package mobi.garlavel.util.request;

import android.app.Activity;

import io.reactivex.Observable;

/**
 * Makes a screen ready for a request that needs something of the device first (Play services):
 * the observable emits once it is, and fails if it can't be.
 */
public interface ActivityRequester {
    Observable<Object> request(Activity activity);
}
