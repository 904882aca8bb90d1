package mobi.garlavel.data;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.RestBackend;
import mobi.garlavel.di.Injector;
import mobi.garlavel.rest.gdpr.PrivacyStatus;
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The REST client that the app's graph builds (NetworkModule on OkHttpClientFactory's api client,
 * made with OnAppCreatedStartup's Init) against the backend replacement: a consent sent through the app's
 * privacy requests is read back as the same installation.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRestClientTest {

    private static RestBackend backend;

    /** Before the app is created, so that its endpoints point at the backend. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = RestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void theClientMadeAtStartSignsAsTheInstallation() {
        shadowOf(Looper.getMainLooper()).idle();
        Injector.entry("onAppCreatedStartupInit");

        GarlaVelPrivacyRequest.Privacy.acceptPrivacy("PRIVACY").blockingFirst();
        RestResponse<PrivacyStatus> status = GarlaVelPrivacyRequest.Privacy.getPrivacyStatus(false).blockingFirst().body();

        assertEquals(200, status.status);
        assertTrue(status.data.isPrivacyAccepted());
    }
}
