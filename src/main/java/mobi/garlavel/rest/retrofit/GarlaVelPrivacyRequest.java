package mobi.garlavel.rest.retrofit;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Observable;
import mobi.garlavel.privacy.gdpr.data.GvlModel;
import mobi.garlavel.rest.gdpr.PrivacyStatus;
import retrofit2.Response;

/**
 * The privacy consents of the user (GDPR, CCPA, LGPD and the privacy policy). Types go as one
 * comma-separated list. The groups use the instance made last, which the app makes at start.
 */
public class GarlaVelPrivacyRequest {

    private static GarlaVelPrivacyRequest sInstance;

    private final Retrofit.FunRestInterface api;

    @Inject
    public GarlaVelPrivacyRequest(@Named("fun_rest_interface") Retrofit.FunRestInterface api) {
        this.api = api;
        sInstance = this;
    }

    private static Retrofit.FunRestInterface api() {
        if (sInstance == null) {
            throw new IllegalStateException("GarlaVelPrivacyRequest is not created yet");
        }
        return sInstance.api;
    }

    public static class Privacy {

        public static Observable<RestResponse<Void>> acceptPrivacy(String types) {
            return api().acceptPrivacy(types);
        }

        /**
         * The whole response, so the caller can tell an answer of the HTTP cache from one of the
         * network; without isCacheAllowed the server is asked again.
         */
        public static Observable<Response<RestResponse<PrivacyStatus>>> getPrivacyStatus(boolean isCacheAllowed) {
            return api().getPrivacyStatus(isCacheAllowed ? null : "no-cache");
        }

        /**
         * Withdraws the consents of these types.
         */
        public static Observable<RestResponse<Void>> deletePrivacyWithPermissions(String types) {
            return api().deletePrivacy(types);
        }

        /**
         * The IAB global vendor list.
         */
        public static Observable<RestResponse<GvlModel>> getGvl() {
            return api().getGvl();
        }
    }
}
