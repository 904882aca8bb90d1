/*
 * Both loaders go through requestBids, which asks every regular and post-bid adapter at once,
 * collects the bids that arrive in time and lets takeBest add them to the shared storage and pull
 * out the best. The waterfall loader wants one bid per round and the keywords loader wants one
 * bid. handedBids keeps the last bids given out until the next round replaces them or bidLose
 * returns the live ones. detach cancels pending requests through disposables.
 */
package mobi.garlavel.ads.headerbidding.engine_v3

import android.os.SystemClock
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeHeaderBiddingLoaderController
import co.`milavia`.bricks.ads.headerbidding.keywords.NativeHeaderBiddingKeywords
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.logs.KeywordsRequestLogParams
import co.`milavia`.bricks.ads.headerbidding.price.PriceFormatter
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.NativeBidsStorage
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import co.`milavia`.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import com.mopub.nativeads.KeywordsLoader
import com.mopub.nativeads.garlavel.NativeAdSourceType
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.ads.headerbidding.NativeHeaderBiddingAnalyticsListener
import mobi.garlavel.ads.headerbidding.common.NativeHeaderBiddingControllerBase

/**
 * Native header bidding of an in-house placement (engine v3): for each request of the placement's
 * repository it asks every bidder at once, keeps the bids in the storage and builds the waterfall
 * from the best live bids (one for the first round and one for each extended round) and the
 * backend's networks. A MoPub-era placer gets the best bid as price keywords instead. The bids
 * handed out go back to the storage, while they live, when another ad wins.
 */
class NativeHeaderBiddingControllerV3 @Inject constructor(
    private val userDataProvider: IUserDataProvider,
    @Named("native_header_bidding_logger") private val logger: IHeaderBiddingLogger,
    private val adSourceType: NativeAdSourceType,
    private val bidsStorage: NativeBidsStorage,
    private val waterfallRepository: Lazy<InHouseWaterfallRepository>,
    private val waterfallFactory: Lazy<InHouseNativeWaterfallFactory>,
    @Named("extended_waterfall_bids") private val extendedWaterfallRounds: Int,
    featuresListener: NativeHeaderBiddingFeaturesListenerV3,
    analyticsListener: NativeHeaderBiddingAnalyticsListener
) : NativeHeaderBiddingControllerBase<Bid>(featuresListener, analyticsListener), INativeHeaderBiddingLoaderController {

    /** The placement's cache the bids are for, as the analytics name it. */
    var cacheAdUnit: String? = null

    /**
     * Holds each pending bid request so detach can cancel it before a late result reaches a
     * listener.
     */
    private val disposables = CompositeDisposable()
    /**
     * Bids given out by the last takeBest, guarded by locking on the list itself, since takeBest
     * runs off the main thread.
     */
    private val handedBids = mutableListOf<Bid>()

    override val nativeWaterfallLoader: NativeWaterfallLoader = object : NativeWaterfallLoader() {
        override fun loadWaterfall(listener: Listener) {
            // Asks for one bid per round, so 2 extended rounds give up to 3 bids. On error the
            // waterfall is still built from the repository, without bids.
            disposables.add(requestBids(1 + extendedWaterfallRounds).subscribe({ keywords ->
                listener.onWaterfallLoaded(waterfallFactory.get().create(keywords, waterfallRepository.get().getWaterfall()))
            }, { listener.onWaterfallLoaded(waterfallFactory.get().create(mutableListOf(), waterfallRepository.get().getWaterfall())) }))
        }
    }

    override val keywordsLoader: KeywordsLoader = object : KeywordsLoader() {
        override fun onLoadKeywords(listener: Listener) {
            // Only the best bid's keywords are used; null when no bid came back or the request
            // failed.
            disposables.add(requestBids(1).subscribe({ keywords ->
                listener.onKeywordsLoaded(keywords.firstOrNull()?.keywords)
            }, { listener.onKeywordsLoaded(null) }))
        }
    }

    /**
     * The best [count] live bids after asking every bidder; none while bidding is off or without
     * bidders.
     */
    private fun requestBids(count: Int): Single<MutableList<NativeHeaderBiddingKeywords>> {
        // Both early returns hand back an empty list without touching the storage.
        if (!isEnabled) {
            logger.logDisabled()
            return Single.just(mutableListOf())
        }
        if (adapters.isEmpty() && postBidAdapters.isEmpty()) {
            logger.logEmpty()
            return Single.just(mutableListOf())
        }
        // Read once, so every adapter of this request gets the same user data.
        val params = KeywordsRequestLogParams(adSourceType.sourceName, userDataProvider.sex, userDataProvider.birthdayTimestamp)
        val requests = adapters.map { requestKeywords(it, params, false) } +
            postBidAdapters.map { requestKeywords(it, params, true) }
        // merge runs the adapters in parallel and toList waits for all of them. Each adapter's
        // stream swallows its own errors, so the list holds whatever bids arrived. doFinally trims
        // the storage after success, error or disposal.
        return Observable.merge(requests)
            .toList()
            .doOnSubscribe { bidsStorage.markAsOld() }
            .map { bids -> takeBest(bids, count) }
            .doFinally { bidsStorage.trim() }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun requestKeywords(adapter: NativeHeaderBiddingAdapter<Bid>, params: KeywordsRequestLogParams, postBid: Boolean): Observable<Bid> {
        // Taken when the chain is built and passed to analytics with the outcome.
        val start = SystemClock.uptimeMillis()
        // toList gathers all of an adapter's bids, so notifyLoaded runs once per adapter. The
        // timeout covers the whole list, not each bid.
        return adapter.getKeywords(params.sex, params.birthdayTimestamp)
            .subscribeOn(AdsSchedulers.io)
            .toList()
            .doOnSubscribe { logger.logKeywordsRequested(adapter, params) }
            .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .toObservable()
            .doOnNext { bids ->
                notifyLoaded(adapter, start, cacheAdUnit, bids, postBid)
                logger.logKeywordsReceived(adapter, bids.joinToString(",") { it.cost.toString() })
            }
            .flatMap { Observable.fromIterable(it) }
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is TimeoutException) {
                    // A timeout is reported separately from other failures.
                    notifyTimedOut(adapter, start, cacheAdUnit, postBid)
                    logger.logTimeout(adapter)
                } else {
                    notifyFailed(adapter, start, cacheAdUnit, postBid)
                    logger.logFailed(adapter, throwable.message)
                }
                // Ending empty instead of failing keeps one bad adapter from failing the merged
                // request.
                Observable.empty<Bid>()
            }
    }

    /**
     * Stores the new bids first, so they compete with older stored ones, then calls get() until it
     * returns null or count bids are taken. For example, count 3 with two bids available gives 2.
     */
    private fun takeBest(bids: List<Bid>, count: Int): MutableList<NativeHeaderBiddingKeywords> {
        bidsStorage.addAll(bids)
        val best = generateSequence { bidsStorage.get() }.take(count).toList()
        synchronized(handedBids) {
            // Bids from the previous round that bidLose never returned are dropped here, not put
            // back.
            handedBids.clear()
            handedBids += best
        }
        logger.logDone(best.joinToString(",") { it.cost.toString() })
        // A bid without its own keywords gets keywords built from its cost.
        return best.mapTo(mutableListOf()) { bid ->
            NativeHeaderBiddingKeywords(bid.keywords ?: PriceFormatter.toKeywords(bid.cost), bid.localExtras)
        }
    }

    /**
     * Another ad won: the bids handed out go back to the storage while they live.
     */
    override fun bidLose() {
        // Copy and clear under the lock, so the same bids can't be returned twice.
        val returned = synchronized(handedBids) { handedBids.toList().also { handedBids.clear() } }
        // lifeTimeMillis is an uptime deadline: a bid with 10000 is kept at uptime 9999 and
        // dropped at 10000.
        val live = returned.filter { it.lifeTimeMillis > SystemClock.uptimeMillis() }
        // Returned bids go back flagged as not new.
        live.forEach { it.setNew(false) }
        bidsStorage.addAll(live)
    }

    override fun detach() {
        // clear, not dispose, leaves the container usable if loading starts again later.
        disposables.clear()
        super.detach()
    }
}
