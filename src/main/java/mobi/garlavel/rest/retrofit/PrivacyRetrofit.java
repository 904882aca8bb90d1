package mobi.garlavel.rest.retrofit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The privacy consent requests on the app's REST client: making it (at start, OnAppCreatedStartup)
 * makes the groups of {@link GarlaVelPrivacyRequest} usable.
 */
@Singleton
public class PrivacyRetrofit {

    @Inject
    public PrivacyRetrofit(GarlaVelPrivacyRequest privacyRequest) {
        // Made, the request registers itself as the instance its groups use.
    }
}
