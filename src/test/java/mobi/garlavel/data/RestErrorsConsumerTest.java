/*
 * Hands failed-request throwables to RestErrorsConsumer.accept and records which of its settable
 * consumers each one reaches. HTTP errors are built with Retrofit's Response.error around a JSON
 * body or an unreadable one.
 */
package mobi.garlavel.data;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.rest.RestErrorsConsumer;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Which consumer a failed request's error reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class RestErrorsConsumerTest {

    private final List<String> seen = new ArrayList<>();
    private final RestErrorsConsumer consumer = new RestErrorsConsumer(new Gson());

    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void captchaGoesBeforeAuthorizationAndAuthorizationBeforeTheRestConsumer() {
        consumer.setVerificationErrorConsumer(url -> seen.add("captcha " + url));
        consumer.setAuthErrorConsumer(signal -> seen.add("auth"));
        consumer.setRestErrorConsumer(error -> seen.add("rest " + error.status));

        // This 401 carries a captcha error, so only the verification consumer gets it, not the
        // auth one.
        consumer.accept(http(401, "{\"status\":401,\"error\":\"captcha_required\",\"data\":{\"captcha_url\":\"http://127.0.0.1/c\"}}"));
        consumer.accept(http(401, "{\"status\":401,\"error\":\"unauthorized\"}"));
        // Without an auth consumer, the same plain 401 falls through to the rest consumer, giving
        // the third entry.
        consumer.setAuthErrorConsumer(null);
        consumer.accept(http(401, "{\"status\":401,\"error\":\"unauthorized\"}"));

        assertEquals(List.of("captcha http://127.0.0.1/c", "auth", "rest 401"), seen);
    }

    @Test
    public void networkFailuresAndUnreadableBodiesReachTheirConsumers() {
        consumer.setNetErrorConsumer(error -> seen.add("net"));
        consumer.setRestErrorConsumer(error -> seen.add("rest"));
        List<Throwable> general = new ArrayList<>();
        consumer.setGeneralErrorConsumer(general::add);

        // An IOException counts as a network failure.
        consumer.accept(new IOException("offline"));
        HttpException unreadable = http(500, "<html>");
        // A body Gson cannot parse reaches the general consumer as the same exception, and never
        // the rest consumer.
        consumer.accept(unreadable);

        assertEquals(List.of("net"), seen);
        assertEquals(List.of(unreadable), general);
        // A throwable that is not an HTTP error gives no rest error.
        assertNull(consumer.tryConvertToRestError(new IllegalStateException()));
    }
}
