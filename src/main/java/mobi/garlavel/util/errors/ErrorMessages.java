/*
 * Chooses a string resource by the kind of request error. No error gives 0. A non-HTTP error gives
 * a connection message. An HTTP error gives a message picked by its status code.
 */
package mobi.garlavel.util.errors;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import co.milavia.bricks.nets.http.HttpError;
import co.milavia.bricks.nets.http.RequestError;

import mobi.garlavel.R;

/**
 * The message a screen shows for a failed request; 0 when there is none to show.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    @StringRes
    public static int getMessageId(@Nullable RequestError error) {
        if (error == null) {
            return 0;
        }
        if (!(error instanceof HttpError)) {
            return R.string.error_connection_general;
        }
        int code = ((HttpError) error).getCode();
        if (code == 404) {
            return R.string.error_api_not_found;
        }
        if (code == 429) {
            return R.string.error_api_too_many_requests;
        }
        // Any code from 500 up, such as 503, gives the server-down message. Codes such as 400 or
        // 401 fall through to the general message.
        if (code >= 500) {
            return R.string.error_api_server_down;
        }
        return R.string.general_error;
    }
}
