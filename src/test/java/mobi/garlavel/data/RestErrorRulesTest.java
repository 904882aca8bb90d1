/*
 * Parses error JSON with Gson into GarlaVelRestError, then checks RestErrorHelper's captcha and
 * authorization tests on the result.
 */
package mobi.garlavel.data;

import com.google.gson.Gson;

import org.junit.Test;

import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.RestErrorHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Which server errors ask for a captcha, and where its page is.
 */
public class RestErrorRulesTest {

    private static GarlaVelRestError parse(String json) {
        return new Gson().fromJson(json, GarlaVelRestError.class);
    }

    @Test
    public void captchaErrorCarriesItsPage() {
        // A CAPTCHA_REQUIRED code with a data object holding captcha_url counts as a verification
        // failure, and the URL is read from that object.
        GarlaVelRestError captcha = parse("{\"status\":403,\"error\":\"CAPTCHA_REQUIRED\",\"data\":{\"captcha_url\":\"https://captcha/1\"}}");
        assertTrue(RestErrorHelper.isFailureVerification(captcha));
        assertEquals("https://captcha/1", RestErrorHelper.getVerificationUrl(captcha));
    }

    @Test
    public void otherErrorsAreNoCaptcha() {
        // Here data is an array, not an object; this is no verification failure and the URL read
        // is null.
        GarlaVelRestError other = parse("{\"status\":401,\"error\":\"unauthorized\",\"data\":[1]}");
        assertFalse(RestErrorHelper.isFailureVerification(other));
        // A null error is answered false rather than failing.
        assertFalse(RestErrorHelper.isFailureVerification(null));
        assertNull(RestErrorHelper.getVerificationUrl(other));
        assertTrue(RestErrorHelper.isFailureAuthorization(other.status));
        assertFalse(RestErrorHelper.isFailureAuthorization(403));
    }
}
