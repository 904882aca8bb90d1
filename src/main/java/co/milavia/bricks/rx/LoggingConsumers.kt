package co.milavia.bricks.rx

import android.util.Log
import io.reactivex.functions.Consumer

/** An error consumer for streams whose errors are only worth a debug log line. */
val DEBUG_ERROR_CONSUMER: Consumer<Throwable> = Consumer { Log.d("Rx", "Error in stream", it) }
