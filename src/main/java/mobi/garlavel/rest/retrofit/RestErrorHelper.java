package mobi.garlavel.rest.retrofit;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;

import java.net.HttpURLConnection;

import mobi.garlavel.rest.content.GarlaVelRestError;

/**
 * Rules for the REST errors that need more than a message: a captcha to pass, a session that is
 * no longer valid.
 */
public final class RestErrorHelper {

    private static final String ERROR_VERIFICATION = "captcha_required";
    private static final String KEY_VERIFICATION_URL = "captcha_url";

    private RestErrorHelper() {
    }

    public static boolean isFailureVerification(@Nullable GarlaVelRestError error) {
        return error != null && ERROR_VERIFICATION.equalsIgnoreCase(error.error);
    }

    /**
     * The captcha page sent in the error's data, or null when there is none.
     */
    @Nullable
    public static String getVerificationUrl(GarlaVelRestError error) {
        JsonElement data = error == null ? null : error.data;
        if (data == null || !data.isJsonObject()) {
            return null;
        }
        JsonElement url = data.getAsJsonObject().get(KEY_VERIFICATION_URL);
        return url == null || url.isJsonNull() ? null : url.getAsString();
    }

    public static boolean isFailureAuthorization(int status) {
        return status == HttpURLConnection.HTTP_UNAUTHORIZED;
    }

    public static void startVerificationForResult(Activity activity, Class<? extends Activity> verificationActivity,
                                                  String urlExtraKey, String url, int requestCode) {
        Intent intent = new Intent(activity, verificationActivity);
        intent.putExtra(urlExtraKey, url);
        activity.startActivityForResult(intent, requestCode);
    }
}
