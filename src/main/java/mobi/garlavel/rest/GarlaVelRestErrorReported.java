/*
 * Turns a failed REST call into a user-facing message and hands it to the inherited report method.
 * onHttpError splits on the HTTP status: codes of 400 and above go through onServerError, lower
 * codes through onCommonError. Both resolve text with getRestErrorMessage, which prefers a local
 * string for a known error code and otherwise uses the server's description. Only the server path
 * substitutes a randomly worded "server down" message when nothing resolves. Resources come from
 * the application instance, not from the constructor's context.
 */
package mobi.garlavel.rest;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.rest.content.GarlaVelRestError;

public class GarlaVelRestErrorReported<V> extends RestErrorReporter<V> {

	/**
	 * One static generator shared by every instance; it is used only to pick a server-down
	 * wording.
	 */
	private static final Random random = new Random();
	// Known server error codes mapped to local strings shown instead of the server's error_description
	private static Map<String, Integer> typicalErrors = new HashMap<String, Integer>() {
		{
			// Keys are matched as exact, case-sensitive strings against the error field of the
			// response.
			put("too_many_requests", R.string.error_api_too_many_requests);
			put("not_found", R.string.error_api_not_found);
			put("external_service_interaction", R.string.error_api_external_service_interaction);
			put("forbidden_for_banned", R.string.error_api_user_banned);
			put("forbidden_for_deleted", R.string.error_api_user_deleted);
			put("wrong_email", R.string.profile_settings_reset_password_wrong_email_error);
			put("publishing_timeout", R.string.error_api_publishing_timeout);
			put("you_are_blocked", R.string.blocked_user_subscribe_alert);
			put("invalid_grant", R.string.sign_in_invalid_grant_error);
		}
	};

	public GarlaVelRestErrorReported(Context context) {
		super(context);
	}

	public GarlaVelRestErrorReported(Context context, int placementType) {
		super(context, placementType);
	}

	/**
	 * No fallback here, so a null error or one with an unknown code and empty description reaches
	 * report as null.
	 */
	@Override
	protected void onCommonError(V v, GarlaVelRestError error) {
		report(v, getRestErrorMessage(GarlaVelApplication.instance.getResources(), error));
	}

	/**
	 * An empty or null resolved message is replaced by a random server-down text, so this path
	 * always reports some text.
	 */
	private void onServerError(V v, GarlaVelRestError error) {
		Resources resources = GarlaVelApplication.instance.getResources();
		String message = getRestErrorMessage(resources, error);
		report(v, TextUtils.isEmpty(message) ? getRandomServerIsDownMessage(resources) : message);
	}

	/**
	 * HTTP_BAD_REQUEST is 400, so a 404 or 500 takes the server path with its fallback, while a
	 * 304 takes the common path with none.
	 */
	public void onHttpError(V v, int statusCode, GarlaVelRestError payload) {
		if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
			onServerError(v, payload);
		} else {
			onCommonError(v, payload);
		}
	}

	/**
	 * Picks a random word variation from the comma-separated list for the server-down error message.
	 *
	 * @return server-down error message with a random word variation
	 */
	private static String getRandomServerIsDownMessage(Resources resources) {
		// The resource is split on bare commas with no trimming, so any spaces around the commas
		// stay in the picked word; a value with no comma yields a single-element array.
		String[] variations = resources.getString(R.string.error_api_server_down_word_variations).split(",");
		// nextInt(length) returns an index from 0 to length minus 1; with three variations it
		// picks index 0, 1 or 2, and the chosen word fills the format argument of the message
		// string.
		return resources.getString(R.string.error_api_server_down, variations[random.nextInt(variations.length)]);
	}

	/**
	 * Resolution order is: null error gives null; a code found in typicalErrors gives its local
	 * string even if a description is present; otherwise a non-empty errorDescription; otherwise
	 * null.
	 */
	private static String getRestErrorMessage(Resources res, GarlaVelRestError error) {
		if (error == null) {
			return null;
		}
		String errorCode = error.error;
		if (typicalErrors.containsKey(errorCode)) {
			return res.getString(typicalErrors.get(errorCode));
		} else {
			String errorDescription = error.errorDescription;
			if (!TextUtils.isEmpty(errorDescription)) {
				return errorDescription;
			}
		}
		return null;
	}
}
