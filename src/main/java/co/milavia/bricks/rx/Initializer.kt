package co.milavia.bricks.rx

import android.os.Bundle
import io.reactivex.Observable

/**
 * Starts an SDK or another piece that must be set up before use. The observable emits once the
 * work is done; [extras] carries the values the initialization needs (keys, ids).
 */
interface Initializer {

    fun runInitialization(extras: Bundle = Bundle.EMPTY): Observable<Any>
}
