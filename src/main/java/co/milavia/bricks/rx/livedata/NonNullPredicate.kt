package co.`milavia`.bricks.rx.livedata

/**
 * Singleton predicate that returns false only for null and true for every other value.
 */
private object NonNullPredicate : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value != null
}

/**
 * The values of this LiveData that pass [predicate] (by default the non-null ones), observed for
 * as long as the stream is subscribed; it subscribes on the main thread, as LiveData needs.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> androidx.lifecycle.LiveData<T>.toObservable(
    predicate: (T?) -> Boolean = NonNullPredicate
): io.reactivex.Observable<T> = io.reactivex.Observable.create<T> { emitter ->
    val observer = androidx.lifecycle.Observer<T> { value -> if (predicate(value)) emitter.onNext(value as T) }
    observeForever(observer)
    emitter.setCancellable {
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect { removeObserver(observer) }
    }
}.subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
