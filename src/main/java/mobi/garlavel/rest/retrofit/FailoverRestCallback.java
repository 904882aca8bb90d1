package mobi.garlavel.rest.retrofit;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.http.HttpCallback;
import co.milavia.bricks.tasks.TaskSubscriber;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.rest.GarlaVelRestErrorReported;
import mobi.garlavel.rest.content.GarlaVelRestError;
import retrofit2.HttpException;

/**
 * A request's {@link HttpCallback} for a target (a screen) whose answer is the body itself, not the
 * {@link RestResponse} envelope (the server's OAuth answers). Errors are reported to the user as
 * {@link FailoverGarlaVelRestCallback} does.
 */
public abstract class FailoverRestCallback<T, S> extends HttpCallback<T, GarlaVelRestError, S> {

    private GarlaVelRestErrorReported<S> reporter;

    private GarlaVelRestErrorReported<S> reporter() {
        if (reporter == null) {
            reporter = new GarlaVelRestErrorReported<>(GarlaVelApplication.instance);
        }
        return reporter;
    }

    /** The body that an answer of the request gives the callback. */
    interface Body<E, T> {
        @Nullable
        T of(E answer);
    }

    @Override
    public void onErrorResponse(S target, int code, GarlaVelRestError error) {
        reporter().onHttpError(target, code, error);
    }

    @Override
    public void onNetError(S target, NetError error) {
        reporter().report(target, error);
    }

    /**
     * Sends the request for the target and answers it on the main thread while it is alive; the
     * body is taken from the answer there (it may be null, as a Void body is). A target that is a
     * {@link TaskSubscriber} can cancel it by the tag (its TaskManager's cancelTasks): then it
     * gets no answer.
     */
    static <E, T, S> void subscribe(S target, String tag, Observable<E> request, Body<E, T> body,
                                    HttpCallback<? super T, ? super GarlaVelRestError, ? super S> callback) {
        final WeakReference<S> targetRef = new WeakReference<>(target);
        callback.onStart(target);
        Disposable running = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    S t = targetRef.get();
                    if (t != null) {
                        callback.onSuccessResponse(t, 200, body.of(answer));
                        callback.onFinish(t);
                    }
                }, thrown -> {
                    S t = targetRef.get();
                    if (t == null) {
                        return;
                    }
                    if (thrown instanceof HttpException) {
                        HttpException http = (HttpException) thrown;
                        @Nullable retrofit2.Response<?> response = http.response();
                        callback.onErrorResponse(t, http.code(),
                                GarlaVelRestRequest.parseError(http.code(), response == null ? null : response.errorBody()));
                    } else {
                        callback.onNetError(t, new NetError(thrown));
                    }
                    callback.onFinish(t);
                });
        if (target instanceof TaskSubscriber) {
            ((TaskSubscriber) target).getTaskManager().registerRequest(tag, running);
        }
    }
}
