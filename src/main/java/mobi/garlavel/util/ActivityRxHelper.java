package mobi.garlavel.util;

import android.app.Activity;

import javax.inject.Inject;

import io.reactivex.Observable;
import mobi.garlavel.util.google.PlayServicesAvailabilityController;
import mobi.garlavel.util.request.ActivityRequester;

/**
 * Readies an activity for the older Google sign-in: Google Play services are made available
 * first (the user is asked to install or update them).
 */
public class ActivityRxHelper implements ActivityRequester {

    private final PlayServicesAvailabilityController playServices;

    @Inject
    public ActivityRxHelper(PlayServicesAvailabilityController playServices) {
        this.playServices = playServices;
    }

    public Observable<Object> prepare(Activity activity) {
        return playServices.makeGPSAvailable(activity);
    }

    @Override
    public Observable<Object> request(Activity activity) {
        return prepare(activity);
    }
}
