/*
 * Runs the privacy-status request only after the REST layer is reported ready and a caller has
 * given a cache preference. Both signals go into behavior subjects combined with combineLatest, so
 * any new signal triggers the request again with the latest cache flag. A request is built once,
 * reused while stored, and cleared when it terminates or is disposed. Along the way it starts and
 * stops the BACKEND_PRIVACY and GDPR timers in TimeToStartController.
 */
package mobi.garlavel.privacy

import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import mobi.garlavel.analytics.time.TimeGapType.BACKEND_PRIVACY
import mobi.garlavel.analytics.time.TimeGapType.GDPR
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.privacy.util.PrivacyHttpCacheUtil
import mobi.garlavel.rest.gdpr.PrivacyStatus
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.rest.retrofit.RestResponse
import retrofit2.Response

class PrivacyApplicableController {

    /**
     * Behavior subjects replay their last value, so a signal sent before anyone subscribes still
     * reaches combineLatest.
     */
    private val restReadySubject: Subject<Unit> = BehaviorSubject.create()
    private val cacheAllowedSubject: Subject<Boolean> = BehaviorSubject.create()

    // Request in flight, shared between callers; cleared when it terminates.
    private var cachedPrivacyStatusRequest: Observable<PrivacyStatus>? = null

    /**
     * Emits nothing until both subjects hold a value; after that every onNext on either subject
     * yields a new request. share() keeps one upstream subscription for all subscribers.
     */
    private val performRequestObservable: Observable<PrivacyStatus> =
            Observable
                    .combineLatest(
                            listOf(
                                    restReadySubject,
                                    cacheAllowedSubject),
                            {
                                allCacheAllowed(
                                        it)
                            })
                    .flatMap {
                        requestPrivacyStatus(
                                this@PrivacyApplicableController,
                                it)
                    }
                    .share()

    /**
     * The Unit from the ready subject is dropped, so the result is the latest cache flag, e.g.
     * [Unit, false] gives false; with no Boolean present it returns true.
     */
    private fun allCacheAllowed(values: Array<Any>): Boolean =
            values.mapNotNull { it as? Boolean }
                    .let { list ->
                        when {
                            list.isNotEmpty() -> list.all { it }
                            else -> true
                        }
                    }

    /**
     * The flag is pushed before returning, so a later subscriber still sees it; the result stays
     * silent until onRestIsReady has been called.
     */
    fun getPrivacyStatus(isCacheAllowed: Boolean): Observable<PrivacyStatus> {
        cacheAllowedSubject.onNext(
                isCacheAllowed)
        return performRequestObservable
    }

    private fun requestPrivacyStatus(controller: PrivacyApplicableController, isCacheAllowed: Boolean): Observable<PrivacyStatus> =
            controller.obtainPrivacyStatus(
                    isCacheAllowed)

    /**
     * Returns the stored request if there is one; otherwise builds it, stores it and returns it.
     * stopGdprTimeGap nulls the field again.
     */
    private fun obtainPrivacyStatus(isCacheAllowed: Boolean): Observable<PrivacyStatus> =
            cachedPrivacyStatusRequest
                    ?: let {
                        cachedPrivacyStatusRequest =
                                GarlaVelPrivacyRequest.Privacy.getPrivacyStatus(
                                        isCacheAllowed)
                                        .doOnEach {
                                            onPrivacyNotification(
                                                    it)
                                        }
                                        .map { extractPrivacyStatus(it) }
                                        .doOnSubscribe { startTimeGaps(it) }
                                        .doFinally { stopGdprTimeGap(this@PrivacyApplicableController) }
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                        cachedPrivacyStatusRequest!!
                    }

    private fun onPrivacyNotification(notification: Notification<Response<RestResponse<PrivacyStatus>>>) {
        // Only a response with an OkHttp network part counts. Error and completion notifications
        // carry no value, and a cache-only response has no network part, so neither stops the
        // BACKEND_PRIVACY timer.
        val fromNetwork: Boolean = notification.value?.raw()?.networkResponse != null
        if (TimeToStartController.isStarted(BACKEND_PRIVACY) && fromNetwork) {
            TimeToStartController.stop(BACKEND_PRIVACY)
        }
    }

    /**
     * A missing body falls back to the data of a default RestResponse instead of throwing.
     */
    private fun extractPrivacyStatus(response: Response<RestResponse<PrivacyStatus>>): PrivacyStatus = (response.body() ?: RestResponse()).data

    /**
     * Each timer starts only if it is stopped, so a resubscription does not restart a running
     * timer.
     */
    private fun startTimeGaps(disposable: Disposable) {
        if (TimeToStartController.isStopped(BACKEND_PRIVACY)) {
            TimeToStartController.start(BACKEND_PRIVACY)
        }
        if (TimeToStartController.isStopped(GDPR)) {
            TimeToStartController.start(GDPR)
        }
    }

    private fun stopGdprTimeGap(controller: PrivacyApplicableController) {
        if (TimeToStartController.isStarted(GDPR)) {
            TimeToStartController.stop(GDPR)
        }
        // Clearing the field lets the next trigger build a fresh request instead of reusing a
        // finished one.
        controller.cachedPrivacyStatusRequest = null
    }

    fun onRestIsReady() {
        restReadySubject.onNext(Unit)
    }

    private fun resetPrivacyCache() {
        PrivacyHttpCacheUtil.resetPrivacyStatusCache()
    }

    /**
     * Deferred: the cache is reset only when the Completable is subscribed, on the subscriber's
     * thread.
     */
    fun resetPrivacyStatusCache(): Completable {
        return Completable.fromAction { resetPrivacyCache() }
    }
}
