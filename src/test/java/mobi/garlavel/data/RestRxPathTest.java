/*
 * Runs the app's Rx request singletons against a local RestBackend. Each test first calls signIn,
 * which builds the app's Retrofit interface through RestDecoratorFactory and hands it to
 * GarlaVelRestRequestRx. That interface uses endpoints(), which points every server at the
 * backend, and an interceptor that adds the given headers. The tests then reach the API through
 * GeoIp.INSTANCE and Account.INSTANCE. setUp starts a fresh backend with the country system
 * property cleared, so a region can only come from a request's own headers, and tearDown stops it
 * after each test.
 */
package mobi.garlavel.data;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.RestBackend;
import io.reactivex.observers.TestObserver;
import mobi.garlavel.rest.RestErrorsConsumer;
import mobi.garlavel.rest.content.Region;
import mobi.garlavel.rest.content.UploadedCover;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestDecoratorFactory;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.rest.retrofit.ServerEndpoints;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Rx requests of the app through its own client factory and endpoints against the backend
 * replacement: the GeoIP region, the cover upload, and a refused request reaching the consumer of
 * authorization errors.
 */
@RunWith(RobolectricTestRunner.class)
public class RestRxPathTest {

    /**
     * Started anew in setUp and stopped in tearDown, so no served state carries from one test to
     * the next.
     */
    private RestBackend backend;

    @Before
    public void setUp() throws Exception {
        // no country for this machine's clients: a request's own Accept-Language names one
        String country = System.clearProperty(RestBackend.COUNTRY_PROPERTY);
        // The backend starts while the property is absent, and the earlier value is put back right
        // after, so only this start sees it cleared.
        backend = RestBackend.start();
        System.setProperty(RestBackend.COUNTRY_PROPERTY, country);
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

    /** The app's API client, pointed at the backend, sending these headers. */
    private Retrofit.FunRestInterface signIn(String... headers) {
        // Headers come as name, value pairs: entry i is a name and i + 1 its value, so an odd
        // count would run past the array. header() replaces any value the request already carries
        // under that name.
        Retrofit.FunRestInterface api = new RestDecoratorFactory(endpoints())
                .createRequestAdapter(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    for (int i = 0; i < headers.length; i += 2) {
                        request.header(headers[i], headers[i + 1]);
                    }
                    return chain.proceed(request.build());
                }, new OkHttpClient())
                .getRetrofit().create(Retrofit.FunRestInterface.class);
        // Built only for its effect: the tests rely on the INSTANCE objects going through the api
        // built by the latest signIn, which is why each new set of headers needs a new signIn.
        new GarlaVelRestRequestRx(api);
        return api;
    }

    @Test
    public void regionComesFromTheCallersLanguageAndTellsThePrivacyZone() {
        // Worked cases: de-DE names Germany, a privacy zone, and pt-BR names a country outside
        // one. With no Accept-Language and no country property, the request ends in an
        // HttpException.
        signIn("Accept-Language", "de-DE,de;q=0.9");
        Region region = GarlaVelRestRequestRx.GeoIp.INSTANCE.suggestedRegion().blockingFirst().data;
        assertEquals("DE", region.getCountryCode());
        assertEquals("Germany", region.getRegionName());
        assertTrue(region.isPrivacyZone());

        signIn("Accept-Language", "pt-BR");
        assertFalse(GarlaVelRestRequestRx.GeoIp.INSTANCE.suggestedRegion().blockingFirst().data.isPrivacyZone());

        signIn();
        GarlaVelRestRequestRx.GeoIp.INSTANCE.suggestedRegion().test().assertError(retrofit2.HttpException.class);
    }

    @Test
    public void refusedRequestReachesTheAuthorizationConsumer() {
        signIn("Authorization", "Bearer nobody");
        List<String> seen = new ArrayList<>();
        RestErrorsConsumer consumer = new RestErrorsConsumer(new Gson());
        consumer.setAuthErrorConsumer(signal -> seen.add("auth"));
        consumer.setRestErrorConsumer(error -> seen.add("rest " + error.error));

        // seen must end as exactly ["auth"]. The refused call reaches only the authorization
        // callback, not the success lambda and not the REST error callback.
        GarlaVelRestRequestRx.Account.INSTANCE.setupFinished().subscribe(r -> seen.add("ok"), consumer);

        assertEquals(List.of("auth"), seen);
    }

    @Test
    public void coverIsStoredWithItsMeanColourAndServedBack() throws Exception {
        // The account has to exist before a cover is stored. execute() runs this call
        // synchronously, so it has finished before the upload starts.
        signIn("Authorization", "Bearer carol").putAccount("carol", null, null, null, null, null).execute();
        // A 2x1 image with one pure red and one pure blue pixel. The mean of red and of blue is
        // (255 + 0) / 2 = 127.5, kept as 127 = 0x7f, and green stays 0, hence #7f007f.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(2, 1, java.awt.image.BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xff0000);
        image.setRGB(1, 0, 0x0000ff);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);

        TestObserver<RestResponse<UploadedCover>> upload = GarlaVelRestRequestRx.Account.INSTANCE.putAccountCover(
                MultipartBody.Part.createFormData("cover", "cover.png",
                        RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))).test();
        UploadedCover cover = upload.values().get(0).data;

        assertEquals("#7f007f", cover.bg_color);
        // The URL from the upload must serve back the exact uploaded bytes as image/png.
        // try-with-resources closes the response.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(cover.url).build()).execute()) {
            assertEquals("image/png", served.header("Content-Type"));
            assertTrue(java.util.Arrays.equals(png.toByteArray(), served.body().bytes()));
        }
        // A text/plain part is refused with an HTTP error rather than stored.
        GarlaVelRestRequestRx.Account.INSTANCE.putAccountCover(MultipartBody.Part.createFormData("cover", "x.txt",
                RequestBody.create(MediaType.parse("text/plain"), "text"))).test().assertError(retrofit2.HttpException.class);
    }
}
