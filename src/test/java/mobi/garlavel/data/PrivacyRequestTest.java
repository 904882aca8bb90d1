/*
 * Sends the privacy status, accept and delete requests through GarlaVelPrivacyRequest to a
 * RestBackend. It uses an OkHttp client with a disk cache and an interceptor that adds fixed
 * Authorization and Accept-Language headers. status chooses whether the cache may answer, and
 * raw().networkResponse() tells a cached answer (null) from one fetched over the network.
 */
package mobi.garlavel.data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import backend.RestBackend;
import mobi.garlavel.rest.gdpr.PrivacyStatus;
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest;
import mobi.garlavel.rest.retrofit.RestDecoratorFactory;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.rest.retrofit.ServerEndpoints;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The privacy consents through the app's privacy requests against the backend replacement, with
 * an HTTP cache as the app's API client has: a cached status is served unless the caller asks past
 * the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyRequestTest {

    private RestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = RestBackend.start();
        // 1 << 20 bytes makes a 1 MiB cache in the application's cache directory.
        OkHttpClient cached = new OkHttpClient.Builder()
                .cache(new Cache(new File(RuntimeEnvironment.getApplication().getCacheDir(), "privacy_http"), 1 << 20))
                .build();
        // Constructed only for its effect: the static Privacy helpers below use the interface
        // passed here.
        new GarlaVelPrivacyRequest(new RestDecoratorFactory(endpoints())
                .createRequestAdapter(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer dora").header("Accept-Language", "fr-FR").build()), cached)
                .getRetrofit().create(Retrofit.FunRestInterface.class));
    }

    /** The backend's address for every server (the debug-panel endpoint of other tests stays out). */
    private ServerEndpoints endpoints() {
        return new ServerEndpoints() {
            public String apiEndpoint() { return backend.url(); }
            public String customApiEndpoint() { return backend.url(); }
            public String prodApiEndpoint() { return backend.url(); }
            public String dwhEndpoint() { return backend.url(); }
            public String geoEndpoint() { return backend.url(); }
        };
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * blockingFirst waits for the first emission, so each call runs one request to its end.
     */
    private static Response<RestResponse<PrivacyStatus>> status(boolean isCacheAllowed) {
        return GarlaVelPrivacyRequest.Privacy.getPrivacyStatus(isCacheAllowed).blockingFirst();
    }

    @Test
    public void acceptedConsentIsSeenPastTheCacheAndCanBeWithdrawn() {
        // Before any consent, GDPR applies, its acceptance should be shown and the CCPA one should
        // not.
        PrivacyStatus first = status(true).body().data;
        assertTrue(first.isGdprApplicable());
        assertTrue(first.getShouldShowGdprAcceptance());
        assertFalse(first.getShouldShowCcpaAcceptance());
        assertFalse(first.isPrivacyAccepted());

        Response<RestResponse<PrivacyStatus>> cached = status(true);
        // The second read, with the cache allowed, is served from the HTTP cache without the
        // network, while the read past the cache reaches it.
        assertNull(cached.raw().networkResponse());
        assertTrue(cached.body().data.getShouldShowGdprAcceptance());
        assertNotNull(status(false).raw().networkResponse());

        GarlaVelPrivacyRequest.Privacy.acceptPrivacy("gdpr,privacy").blockingFirst();

        // Read past the cache so that the accept just sent is seen instead of the cached first
        // status.
        Response<RestResponse<PrivacyStatus>> fresh = status(false);
        assertNotNull(fresh.raw().networkResponse());
        assertFalse(fresh.body().data.getShouldShowGdprAcceptance());
        assertTrue(fresh.body().data.isPrivacyAccepted());

        // Deleting the GDPR consent makes its acceptance due again; accepting an unknown
        // permission such as cookies is expected to fail with an HTTP error.
        GarlaVelPrivacyRequest.Privacy.deletePrivacyWithPermissions("GDPR").blockingFirst();
        assertTrue(status(false).body().data.getShouldShowGdprAcceptance());
        GarlaVelPrivacyRequest.Privacy.acceptPrivacy("cookies").test().assertError(retrofit2.HttpException.class);
    }
}
