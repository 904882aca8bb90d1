package co.milavia.bricks.rx

import android.app.Activity
import android.content.Intent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Hands the activity's results to observers by request code. A result that arrives while the
 * activity is paused, or while nobody observes its code, is kept until an observer of that code
 * subscribes (e.g. after the activity was recreated).
 */
class RxActivityResultManager @Inject constructor() {

    private val results = PublishSubject.create<ActivityResult.Data>()
    private val pending = LinkedHashMap<Int, ActivityResult.Data>()
    private val observedCodes = HashMap<Int, Int>()
    private var paused = false

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = ActivityResult.Data(requestCode, resultCode, data)
        if (paused || (observedCodes[requestCode] ?: 0) == 0) {
            pending[requestCode] = result
        } else {
            results.onNext(result)
        }
    }

    fun onPause() {
        paused = true
    }

    fun onResume() {
        paused = false
        for (code in pending.keys.toList()) {
            if ((observedCodes[code] ?: 0) > 0) {
                results.onNext(pending.remove(code)!!)
            }
        }
    }

    /**
     * Emits the pending result of [requestCode] if there is one, else [ActivityResult.None], then
     * every result of that code.
     */
    fun observe(requestCode: Int): Observable<ActivityResult> = Observable.defer {
        val first: ActivityResult = pending.remove(requestCode) ?: ActivityResult.None
        results.filter { it.requestCode == requestCode }
            .cast(ActivityResult::class.java)
            .startWith(first)
            .doOnSubscribe { observedCodes[requestCode] = (observedCodes[requestCode] ?: 0) + 1 }
            .doFinally { observedCodes[requestCode] = (observedCodes[requestCode] ?: 1) - 1 }
    }

    /** The results of [requestCode], without the [ActivityResult.None] start. */
    fun observeResult(requestCode: Int): Observable<ActivityResult.Data> =
        observe(requestCode).ofType(ActivityResult.Data::class.java)

    /** The results of [requestCode] that came back with [Activity.RESULT_OK]. */
    fun observeOkResult(requestCode: Int): Observable<ActivityResult.Data> =
        observeResult(requestCode).filter { it.resultCode == Activity.RESULT_OK }
}
