package mobi.garlavel.rest.retrofit;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.note.controller.NoteController;
import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.rest.GarlaVelRestErrorReported;
import mobi.garlavel.rest.RestErrorReporter;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.util.SnackHelper;

/**
 * A callback that tells the user about every failed request: server errors with their mapped
 * text, network errors with the connection text.
 */
public abstract class FailoverGarlaVelRestCallback<T, S> extends GarlaVelRestCallback<T, S> {

    private GarlaVelRestErrorReported<S> reporter;

    @Nullable
    private SnackHelper snackHelper;

    @IdRes
    private int snackViewId = View.NO_ID;

    public FailoverGarlaVelRestCallback() {
    }

    /**
     * Reports the failures as snacks over the view of the target (a fragment) through the helper.
     */
    public FailoverGarlaVelRestCallback(SnackHelper snackHelper) {
        this.snackHelper = snackHelper;
    }

    /**
     * Reports the failures as snacks over the view of that id in the view of the target (a
     * fragment).
     */
    public FailoverGarlaVelRestCallback(@IdRes int snackViewId) {
        this.snackViewId = snackViewId;
    }

    private GarlaVelRestErrorReported<S> reporter() {
        if (reporter == null && snackViewId != View.NO_ID) {
            reporter = new GarlaVelRestErrorReported<S>(GarlaVelApplication.instance) {
                @Override
                public void report(S target, String message) {
                    View view = target instanceof Fragment ? ((Fragment) target).getView() : null;
                    View snackView = view != null ? view.findViewById(snackViewId) : null;
                    if (snackView != null && message != null && !message.isEmpty()) {
                        NoteController.snacks().showNotification(snackView, message, 0);
                    }
                }
            };
        } else if (reporter == null && snackHelper != null) {
            reporter = new GarlaVelRestErrorReported<S>(GarlaVelApplication.instance) {
                @Override
                public void report(S target, String message) {
                    if (target instanceof Fragment && message != null && !message.isEmpty()) {
                        snackHelper.showNotification(((Fragment) target).getView(), message);
                    }
                }
            };
        } else if (reporter == null) {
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
