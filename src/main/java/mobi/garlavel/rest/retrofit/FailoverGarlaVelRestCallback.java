package mobi.garlavel.rest.retrofit;

import co.milavia.bricks.nets.NetError;
import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.rest.GarlaVelRestErrorReported;
import mobi.garlavel.rest.RestErrorReporter;
import mobi.garlavel.rest.content.GarlaVelRestError;

/**
 * A callback that tells the user about every failed request: server errors with their mapped
 * text, network errors with the connection text.
 */
public abstract class FailoverGarlaVelRestCallback<T, S> extends GarlaVelRestCallback<T, S> {

    private GarlaVelRestErrorReported<S> reporter;

    private GarlaVelRestErrorReported<S> reporter() {
        if (reporter == null) {
            reporter = new GarlaVelRestErrorReported<>(GarlaVelApplication.instance);
        }
        return reporter;
    }

    @Override
    public void onErrorResponse(S target, int code, GarlaVelRestError error) {
        super.onErrorResponse(target, code, error);
        reporter().onHttpError(target, code, error);
        onError(target);
    }

    @Override
    public void onNetError(S target, NetError error) {
        super.onNetError(target, error);
        reporter().report(target, error);
        onError(target);
    }

    /**
     * Called after a failed request (server or network error) has been reported.
     */
    public void onError(S target) {
    }

    /**
     * Reports the failures as toasts; returns this callback.
     */
    public FailoverGarlaVelRestCallback<T, S> useToasts() {
        reporter = new GarlaVelRestErrorReported<>(GarlaVelApplication.instance, RestErrorReporter.PLACEMENT_TOAST);
        return this;
    }
}
