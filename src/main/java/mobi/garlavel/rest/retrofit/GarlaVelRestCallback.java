package mobi.garlavel.rest.retrofit;

import co.milavia.bricks.nets.NetError;
import mobi.garlavel.notifications.NotificationDispatcher;
import mobi.garlavel.rest.content.GarlaVelRestError;

/**
 * Answers of a {@link GarlaVelRestRequest}, delivered on the main thread to the target the request
 * was made for: onStart, then one of the three outcomes (onError after either failure), then onFinish. The int argument is the
 * HTTP status code.
 *
 * @param <T> type of {@link RestResponse#data}
 * @param <S> the target
 */
public abstract class GarlaVelRestCallback<T, S> {

    public void onStart(S target) {
    }

    /** Hands the answer's notifications (the user's counters) to the app's notification listeners. */
    public void onSuccessResponse(S target, int code, RestResponse<T> response) {
        if (response != null && response.notifications != null) {
            NotificationDispatcher.getInstance().dispatch(response.notifications, true);
        }
    }

    public void onErrorResponse(S target, int code, GarlaVelRestError error) {
    }

    public void onNetError(S target, NetError error) {
    }

    /** After a server's error or a network error, before onFinish. */
    public void onError(S target) {
    }

    public void onFinish(S target) {
    }
}
