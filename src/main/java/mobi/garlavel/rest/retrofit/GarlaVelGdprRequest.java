package mobi.garlavel.rest.retrofit;

import f.b.o_2;

import mobi.garlavel.rest.gdpr.GDPRStatus;

public class GarlaVelGdprRequest {

    public static class GDPR {

        public static o_2<RestResponse> acceptGDPR() {
            // Requires a constructed GarlaVelGdprRequest whose GdprRetrofit has received an
            // installation id. Otherwise this throws NullPointerException.
            return sInstance.mGdprRetrofit.getGdpr().acceptGDPR();
        }

        public static o_2<RestResponse<GDPRStatus>> isGDPRApplicable() {
            return sInstance.mGdprRetrofit.getGdpr().isGDPSApplicable();
        }
    }

    private static GarlaVelGdprRequest sInstance;

    private final GdprRetrofit mGdprRetrofit;

    public GarlaVelGdprRequest(GdprRetrofit gdprRetrofit) {
        // Each new instance replaces the static one used by GDPR.
        sInstance = this;
        mGdprRetrofit = gdprRetrofit;
    }

    public void init() {

    }

}
