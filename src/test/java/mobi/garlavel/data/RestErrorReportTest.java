/*
 * Feeds GarlaVelRestErrorReported.onHttpError a status and an error with a code and description,
 * then reads back the toast it shows through ShadowToast.
 */
package mobi.garlavel.data;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mobi.garlavel.R;
import mobi.garlavel.rest.GarlaVelRestErrorReported;
import mobi.garlavel.rest.content.GarlaVelRestError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * What the user is told about a failed request: a known code gets its own text, a server error
 * without one a "server is down" text, a lower status only the server's description.
 */
@RunWith(RobolectricTestRunner.class)
public class RestErrorReportTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final GarlaVelRestErrorReported<Object> reporter = new GarlaVelRestErrorReported<>(context);

    private static GarlaVelRestError error(String code, String description) {
        GarlaVelRestError error = new GarlaVelRestError();
        error.error = code;
        error.errorDescription = description;
        return error;
    }

    @Test
    public void knownCodeWinsOverTheDescription() {
        // Status 429 with a known code shows that code's string, ignoring the description.
        reporter.onHttpError(this, 429, error("too_many_requests", "slow down"));
        assertEquals(context.getString(R.string.error_api_too_many_requests), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverErrorWithoutTextSaysTheServerIsDown() {
        reporter.onHttpError(this, 503, error("unknown", null));
        String shown = ShadowToast.getTextOfLatestToast().toString();
        boolean variation = false;
        // The server-down text is formatted with one of the comma-separated word variations; the
        // test accepts any of them, so it does not depend on which one is picked.
        for (String word : context.getString(R.string.error_api_server_down_word_variations).split(",")) {
            variation |= shown.equals(context.getString(R.string.error_api_server_down, word));
        }
        assertTrue(shown, variation);
    }

    @Test
    public void lowerStatusShowsOnlyTheDescription() {
        // With status 200 and an unknown code, the description itself is shown as it is.
        reporter.onHttpError(this, 200, error("unknown", "Done differently"));
        assertEquals("Done differently", ShadowToast.getTextOfLatestToast());
        // Reset so that null below means the empty description showed no toast, rather than
        // finding the previous one.
        ShadowToast.reset();
        reporter.onHttpError(this, 200, error("unknown", ""));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
