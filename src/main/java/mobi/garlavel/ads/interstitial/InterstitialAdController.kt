/*
 * Keeps a single MoPub interstitial for one ad unit and runs its load, show, expiry and retry
 * cycle. A load runs the ad initializer, fetches header-bidding keywords, recreates the
 * interstitial, applies extras and keywords, and waits on a temporary listener. The outcome goes
 * to a shared subject that every caller of tryLoadAdWithKeywords observes. SDK callbacks reach one
 * fan-out listener, which relays them to registered listeners and tells the watchdog when an ad is
 * shown or hidden. init must run before loading because it sets the ad unit, expiry and retry
 * options; reset clears that state so init can run again.
 */
package mobi.garlavel.ads.interstitial

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.headerbidding.keywords.InterstitialHeaderBiddingKeywords
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.ads.mopub.toErrorInfo
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.safeDispose
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.ads.UserDataProvider
import mobi.garlavel.ads.WatchdogInterstitialAndRewardedAdManager
import mobi.garlavel.ads.interstitial.headerbidding.InterstitialHeaderBiddingController
import mobi.garlavel.helpers.VersionNameProvider
import mobi.garlavel.interstitial.DefaultInterstitialAdListener
import timber.log.Timber

/**
 * As a singleton, one interstitial, one listener list and one result subject are shared by every
 * user of this class.
 */
@Singleton
class InterstitialAdController @Inject constructor(
    private val context: Context,
    private val userDataProvider: UserDataProvider,
    private val analytics: InterstitialAdAnalytics,
    private val watchdogAdManager: WatchdogInterstitialAndRewardedAdManager,
    private val adInitializer: Initializer,
    private val biddingController: InterstitialHeaderBiddingController,
    private val retryManager: InterstitialRetryManager
) {

    /**
     * Null until init or reload sets it; readers use orEmpty, so a load started before init
     * requests an empty ad unit id.
     */
    private var adUnitId: String? = null
    private var interstitial: MoPubInterstitial? = null
    /**
     * Held weakly so the singleton does not keep a finished activity alive; it is attached again
     * to each newly loaded interstitial.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var hasExpirationTime = false
    /**
     * Gates both scheduleRetry and resetRetry, so with it false a failed load is never retried
     * automatically.
     */
    private var enableRetryOnAdLoadFail = false

    // Forwards every interstitial callback to all registered listeners
    @VisibleForTesting
    val interstitialAdListener: MoPubInterstitial.InterstitialAdListener =
        object : MoPubInterstitial.InterstitialAdListener {
            override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
                for (listener in listeners) {
                    listener.onInterstitialLoaded(interstitial)
                }
            }

            override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
                for (listener in listeners) {
                    listener.onInterstitialFailed(interstitial, errorInfo)
                }
            }

            override fun onInterstitialShown(interstitial: MoPubInterstitial?) {
                for (listener in listeners) {
                    listener.onInterstitialShown(interstitial)
                }
                // Part of the watchdog sequence: showing is reported before the SDK call in
                // show(), showed when the SDK confirms display, and hidden on dismissal or on a
                // refused show.
                watchdogAdManager.onAdShowed()
            }

            override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {
                for (listener in listeners) {
                    listener.onInterstitialClicked(interstitial)
                }
            }

            override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
                for (listener in listeners) {
                    listener.onInterstitialDismissed(interstitial)
                }
                watchdogAdManager.onAdHidden()
            }

            override fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) {
                for (listener in listeners) {
                    listener.onInterstitialAlreadyLoaded(interstitial)
                }
            }

            override fun onInterstitialRequested(interstitial: MoPubInterstitial?) {
                for (listener in listeners) {
                    listener.onInterstitialRequested(interstitial)
                }
            }

            override fun onInterstitialNetworkTimedout(interstitial: MoPubInterstitial?) {
                for (listener in listeners) {
                    listener.onInterstitialNetworkTimedout(interstitial)
                }
            }

            override fun onInterstitialNetworkFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
                for (listener in listeners) {
                    listener.onInterstitialNetworkFailed(interstitial, errorInfo)
                }
            }

            override fun onInterstitialNetworkRequested(interstitial: MoPubInterstitial?) {
                for (listener in listeners) {
                    listener.onInterstitialNetworkRequested(interstitial)
                }
            }
        }

    /**
     * Copy-on-write, so a listener can remove itself during a dispatch loop, as loadSingle's
     * listener does when its first emission disposes the stream.
     */
    private val listeners by lazy { CopyOnWriteArrayList<MoPubInterstitial.InterstitialAdListener>() }
    /**
     * Feeds the default keywords built for every ad request.
     */
    private val adExtraData = AdExtraData(VersionNameProvider.versionName, 1129846)

    /**
     * True from the start of a load until its result or error; reload and tryLoadAdWithKeywords
     * check it to avoid starting a second load.
     */
    private var isLoading = false
    private var initialized = false
    /**
     * Shared by all loads and callers; a PublishSubject replays nothing, so a subscriber only sees
     * results emitted after it subscribes.
     */
    private val loadResultSubject = PublishSubject.create<Boolean>()
    /**
     * -1 until init; scheduleExpiration only arms the timer when this is positive.
     */
    private var expirationMinutes: Long = -1
    private var expirationDisposable: Disposable? = null

    /**
     * Target of the expiry timer, which reloads whichever ad unit was last set.
     */
    private fun reloadCurrentAdUnit() {
        reload(adUnitId.orEmpty())
    }

    /**
     * Runs after a successful load, so an activity attached before the interstitial was recreated
     * is handed to the new instance; does nothing if none is stored or it was collected.
     */
    private fun attachStoredActivity() {
        activityRef?.get()?.let { interstitial?.attachActivity(it) }
    }

    fun init(
        adUnitId: String,
        hasExpirationTime: Boolean,
        expirationTimeMinutes: Long,
        enableRetryOnAdLoadFail: Boolean = false
    ) {
        // One-shot until reset clears the flag.
        if (initialized) {
            return
        }

        expirationMinutes = expirationTimeMinutes
        this.hasExpirationTime = hasExpirationTime
        this.enableRetryOnAdLoadFail = enableRetryOnAdLoadFail
        this.adUnitId = adUnitId
        // reset runs before the new wiring: it clears listeners and detaches bidding, then the
        // lines below attach bidding again and add analytics, so init after reset registers
        // analytics only once.
        reset()

        biddingController.attach()
        listeners += analytics
        initialized = true
    }

    private fun resetRetry() {
        if (!enableRetryOnAdLoadFail) {
            return
        }
        retryManager.reset()
    }

    /**
     * Every new instance reports to the fan-out listener, so registered listeners keep receiving
     * callbacks across recreations.
     */
    private fun createInterstitial(adUnitId: String) {
        interstitial = MoPubInterstitial(context, adUnitId).apply {
            setInterstitialAdListener(this@InterstitialAdController.interstitialAdListener)
        }
    }

    /**
     * Unhooks the listener after destroy so late callbacks from the old instance do not reach
     * listeners. The field still points at the destroyed instance; callers recreate it right
     * after, or null it in reset.
     */
    private fun destroyInterstitial() {
        interstitial?.let {
            it.detachActivity()
            it.destroy()
            it.setInterstitialAdListener(null)
        }
    }

    /**
     * Requires a created interstitial. Merge order decides conflicts: existing local extras first,
     * then bidding extras overriding them on equal keys, then targeting values overriding both
     * when targeting is allowed.
     */
    private fun applyAdRequestSettings(keywords: InterstitialHeaderBiddingKeywords?) {
        interstitial!!.apply {
            val oldExtras = getLocalExtras().toMutableMap()
            oldExtras.putAll(keywords?.localExtras ?: mapOf())

            if (userDataProvider.isTargetingAllowed) {
                with(oldExtras) {
                    put("USER_SEX", userDataProvider.sex)
                    put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.birthdayTimestamp)
                    // Location is added only when the provider has one.
                    userDataProvider.location?.let { put("LOCATION_KEY", it) }
                }
            }

            setLocalExtras(oldExtras)

            // Bidding keywords, which may be null, are appended to the default keywords built from
            // adExtraData.
            setKeywords(
                AdUtils.appendBiddingKeywordsForBaseKeywords(
                    keywords?.keywords,
                    AdUtils.getMopubDefaultKeywords(adExtraData)
                )
            )

            setUserDataKeywords(AdUtils.getMopubUserDataKeywords(userDataProvider))

            // Starts the request; its outcome comes back through the fan-out listener, where
            // loadSingle's temporary listener picks it up.
            load()
        }
    }

    /**
     * Each load uses a fresh interstitial, and the shared subject is returned so the caller's
     * concatMap receives this load's result.
     */
    private fun startLoading(keywords: InterstitialHeaderBiddingKeywords): Observable<Boolean> {
        destroyInterstitial()
        createInterstitial(adUnitId.orEmpty())
        initializeAndLoad(keywords)
        return loadResultSubject
    }

    /**
     * Disposes the expiry timer first so an old timer cannot reload in the middle of this load.
     * first(ACTION_PERFORMED) turns the initializer stream into a Single holding its first item,
     * or that default if it completes empty.
     */
    private fun initializeAndLoad(keywords: InterstitialHeaderBiddingKeywords) {
        isLoading = true
        disposeExpiration()
        adInitializer.runInitialization()
            .first(ACTION_PERFORMED)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { loadSingle(keywords) }
            .exSubscribe({ success ->
                Timber.tag("AdsTag").d("Ad loaded! Success: $success")
                // Retry state is reset only on success; the expiry timer then counts from this
                // load.
                if (success) {
                    resetRetry()
                    scheduleExpiration()
                    attachStoredActivity()
                } else {
                    scheduleRetry()
                }
                // Emitted after the bookkeeping above, so subscribers see the timer armed and the
                // activity attached; isLoading is still true while they react.
                loadResultSubject.onNext(success)
                isLoading = false
            }, { error ->
                Timber.tag("AdsTag").d("Ad load failed $error")
                // The error path clears isLoading before emitting, then schedules a retry when
                // retries are enabled.
                isLoading = false
                loadResultSubject.onNext(false)
                scheduleRetry()
            })
    }

    /**
     * Bridges the listener callbacks to one Boolean: true on loaded or already loaded, false on
     * failed; other callbacks are ignored. first(false) yields false if the stream completes
     * without a value.
     */
    private fun loadSingle(keywords: InterstitialHeaderBiddingKeywords): Single<Boolean> {
        return Observable.create<Boolean> {
            fun <T : Any> emitValue(emitter: ObservableEmitter<T>, value: T) {
                emitter.onNext(value)
                emitter.onComplete()
            }

            val singleLoadListener = object : DefaultInterstitialAdListener() {
                override fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) {
                    emitValue(it, true)
                }

                override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
                    emitValue(it, false)
                }

                override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
                    emitValue(it, true)
                }
            }

            // Registered before load() is triggered, so a callback delivered during the load()
            // call is still caught.
            addListener(singleLoadListener)

            applyAdRequestSettings(keywords)

            // Removes the temporary listener once first() takes a value or the load is disposed;
            // if an emission already finished the emitter, RxJava runs the cancellable at once, so
            // the listener is removed in both cases.
            it.setCancellable {
                removeListener(singleLoadListener)
            }
        }.first(false)
    }

    private fun disposeExpiration() {
        expirationDisposable.safeDispose()
    }

    /**
     * Each failure schedules a reload with a growing delay; that reload returns early if another
     * load is running by then.
     */
    private fun scheduleRetry() {
        if (!enableRetryOnAdLoadFail) {
            return
        }

        retryManager.retryExponentially { reload(adUnitId.orEmpty()) }
    }

    /**
     * Example: with hasExpirationTime and expirationMinutes = 30, the ad is reloaded 30 minutes
     * after loading unless show() or a new load disposes the timer first.
     */
    private fun scheduleExpiration() {
        if (hasExpirationTime && expirationMinutes > 0) {
            disposeExpiration()
            expirationDisposable = Completable.complete()
                .delay(expirationMinutes, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { reloadCurrentAdUnit() }
        }
    }

    fun addListener(listener: MoPubInterstitial.InterstitialAdListener) {
        listeners += listener
    }

    /**
     * The reference is kept even when no interstitial exists yet, so the next successful load can
     * attach it.
     */
    fun attachActivity(activity: Activity) {
        activityRef = WeakReference(activity)
        interstitial?.attachActivity(activity)
    }

    /**
     * Clearing the reference stops later loads from attaching this activity.
     */
    fun detachActivity() {
        interstitial?.detachActivity()
        activityRef?.clear()
    }

    /**
     * False when no interstitial has been created.
     */
    fun isReady(): Boolean {
        return interstitial?.isReady ?: false
    }

    /**
     * Marks the request as timed out, reports it as a NETWORK_TIMEOUT load failure, then destroys
     * the instance; the field keeps that instance until the next reload or reset.
     */
    fun onTimeout() {
        interstitial?.adNetworkTimed()
        interstitial?.onAdLoadFailed(MoPubErrorInfo(MoPubErrorCode.NETWORK_TIMEOUT))
        interstitial?.destroy()
    }

    /**
     * Ignored while a load runs. The instance created here is replaced again by startLoading once
     * keywords arrive, and the load result is not returned to the caller.
     */
    fun reload(adUnitId: String) {
        if (isLoading) {
            return
        }
        this.adUnitId = adUnitId
        destroyInterstitial()
        createInterstitial(adUnitId)
        tryLoadAdWithKeywords()
    }

    fun removeListener(listener: MoPubInterstitial.InterstitialAdListener) {
        listeners -= listener
    }

    /**
     * Drops every listener, analytics included, and clears initialized so the next init call
     * configures the controller again.
     */
    fun reset() {
        destroyInterstitial()
        listeners.clear()
        biddingController.detach()
        interstitial = null
        initialized = false
    }

    /**
     * Requires a created interstitial. The expiry timer is cancelled first so the ad being shown
     * is not reloaded underneath it.
     */
    fun show(): Boolean {
        disposeExpiration()
        watchdogAdManager.onAdShowing()
        return interstitial!!.show().also {
            if (!it) {
                watchdogAdManager.onAdHidden()
                // A refused show closes the watchdog and is sent through the fan-out listener, so
                // every listener sees it as an AD_SHOW_ERROR failure.
                interstitialAdListener.onInterstitialFailed(interstitial, MoPubErrorCode.AD_SHOW_ERROR.toErrorInfo())
            }
        }
    }

    fun tryLoadAdWithKeywords(): Observable<Boolean> {
        Timber.tag("AdsTag").d("tryLoadAdWithKeywords, has cache? ${isReady()} ")
        // A ready ad short-circuits with an immediate true and starts no request.
        if (isReady()) {
            return Observable.just(true)
        }
        // A caller arriving mid-load starts nothing and just gets the shared subject, so it sees
        // the same result as the first caller.
        if (!isLoading) {
            isLoading = true
            adInitializer.runInitialization()
                .subscribeOn(Schedulers.single())
                // The interstitial is made on the main thread (its SDK's handler needs the looper),
                // whichever thread the initialization ends on.
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap {
                    // A bidding failure falls back to empty keywords, so the ad still loads
                    // without bidding.
                    biddingController
                        .getKeywords(adUnitId.orEmpty())
                        .onErrorReturn { InterstitialHeaderBiddingKeywords() }
                        .concatMap { startLoading(it) }
                }
                .take(1)
                .exSubscribe({ }, {
                    // take(1) ends the chain after the subject's first result. Only errors in this
                    // chain, such as those from the initializer or startLoading, reach here;
                    // failures inside initializeAndLoad are reported there.
                    isLoading = false
                    loadResultSubject.onNext(false)
                })
        }
        return loadResultSubject
    }
}
