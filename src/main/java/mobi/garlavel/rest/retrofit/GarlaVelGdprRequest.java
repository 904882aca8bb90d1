/*
 * Static entry point for the two GDPR calls: constructing an instance stores it in a static field,
 * and the nested GDPR methods go through that instance's GdprRetrofit to its Retrofit interface.
 */
package mobi.garlavel.rest.retrofit;

import io.reactivex.Observable;

import mobi.garlavel.rest.gdpr.GDPRStatus;

public class GarlaVelGdprRequest {

    public static class GDPR {

        public static Observable<RestResponse> acceptGDPR() {
            // Requires a constructed GarlaVelGdprRequest whose GdprRetrofit has received an
            // installation id. Otherwise this throws NullPointerException.
            return sInstance.mGdprRetrofit.getGdpr().acceptGDPR();
        }

        public static Observable<RestResponse<GDPRStatus>> isGDPRApplicable() {
            return sInstance.mGdprRetrofit.getGdpr().isGDPSApplicable();
        }
    }

    /**
     * Holds the most recently constructed instance; null until the first constructor call.
     */
    private static GarlaVelGdprRequest sInstance;

    private final GdprRetrofit mGdprRetrofit;

    public GarlaVelGdprRequest(GdprRetrofit gdprRetrofit) {
        sInstance = this;
        mGdprRetrofit = gdprRetrofit;
    }

    public void init() {

    }

}
