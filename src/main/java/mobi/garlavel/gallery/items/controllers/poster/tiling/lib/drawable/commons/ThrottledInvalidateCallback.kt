package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons

import android.graphics.RectF
import android.view.View
import androidx.annotation.AnyThread
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.TiledDrawable

/**
 * A wrapper around [android.view.View] that acts as [TiledDrawable.InvalidateCallback] and trottles
 * all [invalidate] calls.
 *
 * The callback subscribes to new [InvalidateCallback.invalidate] requests right after it is
 * constructed. [destroy] must be called to release the subscription.
 */
class ThrottledInvalidateCallback(
        throttleTime: Long,
        throttleTimeUnit: TimeUnit,
        private val view: View
) : TiledDrawable.InvalidateCallback {

    private val invalidateRequests: Subject<Unit> = PublishSubject.create()
    /**
     * With emitLast set to true, a request arriving inside the throttle window is delivered when
     * the window ends, so the last invalidation is never lost. Emissions run on the main
     * scheduler.
     */
    private val subscription: Disposable = invalidateRequests
            .throttleLatest(throttleTime, throttleTimeUnit, AndroidSchedulers.mainThread(), true)
            .subscribe { invalidateView() }

    fun destroy() {
        subscription.dispose()
    }

    @AnyThread
    override fun invalidate(rect: RectF) {
        // The rect is ignored, and the whole view is invalidated once per throttle window.
        invalidateRequests.onNext(Unit)
    }

    private fun invalidateView() {
        // invalidate() is only allowed on the main thread. postInvalidate() covers any other
        // caller.
        if (ThreadsUtils.isRunningOnMainThread()) {
            view.invalidate()
        } else {
            view.postInvalidate()
        }
    }
}
