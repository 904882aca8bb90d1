package mobi.garlavel.secretKeeper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the app's client secrets: the API client secret that signs an anonymous installation's
 * requests, the Google server client id of the sign-in, the secret of the ad antifraud check, the attribution SDK's dev key
 * and the API key of the device attestation.
 * Their values are not part of the sources; each is a placeholder of the kind the app's other
 * configs use until a build is given its own.
 */
@Singleton
public class SecretKeeper {

    private static final String API_SECRET = "YOUR_API_CLIENT_SECRET";
    private static final String GOOGLE_SERVER_CLIENT_ID = "YOUR_GOOGLE_SERVER_CLIENT_ID";
    private static final String PROTECTIVE_INTERACTOR_SECRET = "YOUR_PROTECTIVE_SECRET";
    private static final String APPS_FLYER_KEY = "YOUR_APPSFLYER_DEV_KEY";
    private static final String SAFETY_NET_API_KEY = "YOUR_SAFETY_NET_API_KEY";

    @Inject
    public SecretKeeper() {
    }

    public String getSecret() {
        return API_SECRET;
    }

    public String getGoogleServerClientId() {
        return GOOGLE_SERVER_CLIENT_ID;
    }

    /** The same id, under the name the island's sign-in factory (app.ads2.AuthenticatorFactory) reads. */
    public String googleServerClientId() {
        return getGoogleServerClientId();
    }

    public String getProtectiveInteractorSecret() {
        return PROTECTIVE_INTERACTOR_SECRET;
    }

    public String getAppsFlyerKey() {
        return APPS_FLYER_KEY;
    }

    public String getSafetyNetApiKey() {
        return SAFETY_NET_API_KEY;
    }
}
