/*
 * Runs interstitial header-bidding rounds. getKeywords asks every adapter from the base class for
 * bids in parallel, each on the io scheduler under a timeout. It merges the results, adds them to
 * the shared storage and turns the bid the storage returns into price keywords plus revenue
 * extras. That chosen bid is kept in lastBid until the next round: bidLose returns it to storage
 * while it is still alive or pre-removes it if not, and detach always pre-removes it. Each round
 * marks stored bids old when it is subscribed and trims the storage when it ends.
 */
package mobi.garlavel.ads.interstitial.headerbidding

import android.os.SystemClock
import androidx.collection.ArrayMap
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.adapters.InterstitialHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.keywords.InterstitialHeaderBiddingKeywords
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.logs.KeywordsRequestLogParams
import co.`milavia`.bricks.ads.headerbidding.price.PriceFormatter
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.InterstitialBidsStorage
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import com.mopub.garlavel.CustomEventClassNameProvider
import com.mopub.mobileads.events.AdRevenueBidData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import mobi.garlavel.ads.headerbidding.common.InterstitialHeaderBiddingControllerBase
import mobi.garlavel.ads.headerbidding.engine_v3.IntersitialHeaderBiddingFeaturesListenerV3

@Singleton
class InterstitialHeaderBiddingController @Inject constructor(
    private val userDataProvider: IUserDataProvider,
    @Named("interstitial_header_bidding_logger") private val headerBiddingLogger: IHeaderBiddingLogger,
    private val bidsStorage: InterstitialBidsStorage,
    featuresListener: IntersitialHeaderBiddingFeaturesListenerV3,
    nativeHeaderBiddingAnalyticsListener: InterstitialHeaderBiddingAnalytics
) : InterstitialHeaderBiddingControllerBase<Bid>(
    featuresListener,
    nativeHeaderBiddingAnalyticsListener
) {

    /**
     * The bid whose cost went into the most recent keywords, or null when there is none.
     */
    private var lastBid: Bid? = null

    // A still valid bid goes back to the storage, an expired one is removed
    override fun bidLose() {
        lastBid?.let {
            // lifeTimeMillis is compared with uptimeMillis as an absolute deadline: with
            // lifeTimeMillis 5000, a loss at uptime 4000 re-stores the bid and a loss at 6000
            // drops it.
            val bid = if (it.lifeTimeMillis > SystemClock.uptimeMillis()) it else null
            if (bid != null) {
                bid.setNew(false)
                // Put back so a later round can select this bid again.
                bidsStorage.addAll(listOf(bid))
                lastBid = null
            } else {
                // An expired bid is passed to preRemoveAction and not re-added.
                lastBid?.let { pending -> bidsStorage.preRemoveAction(pending) }
                lastBid = null
            }
        } ?: run {
            lastBid?.let { pending -> bidsStorage.preRemoveAction(pending) }
            lastBid = null
        }
    }

    override fun detach() {
        super.detach()
        // A bid still held from the last round is pre-removed, so nothing carries over past
        // detach.
        lastBid?.let { bidsStorage.preRemoveAction(it) }
        lastBid = null
    }

    fun getKeywords(mopubId: String): Observable<InterstitialHeaderBiddingKeywords> {
        // Cleared before the checks, so an early error leaves no stale bid for bidLose or
        // onKeywordsLoaded.
        lastBid = null
        if (!isEnabled) {
            headerBiddingLogger.logDisabled()
            // Returned directly, so these errors skip onErrorReturn below and reach the
            // subscriber.
            return Observable.error(IllegalStateException("Header bidding is disabled"))
        }
        if (adapters.isEmpty()) {
            headerBiddingLogger.logEmpty()
            return Observable.error(IllegalStateException("There are no adapters"))
        }

        val sex = userDataProvider.sex
        val timestamp = userDataProvider.birthdayTimestamp

        val keywordsRequestLogParams = KeywordsRequestLogParams(mopubId, sex, timestamp)

        // Each adapter stream turns its own failures into an empty result, so the merge completes
        // once every adapter finishes or times out, and toList then holds all their bids.
        return adapters
            .map {
                requestKeywords(
                    adapter = it,
                    keywordsRequestLogParams = keywordsRequestLogParams
                )
            }.run {
                Observable.merge(this)
                    .toList()
                    .map { bids ->
                        selectKeywords(bids)
                    }
                    .toObservable()
                    .doOnSubscribe { onRequestStarted() }
                    .doOnNext { onKeywordsLoaded(it) }
                    .onErrorReturn { onKeywordsError(it) }
                    .doFinally { trimBids() }
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    private fun onKeywordsError(it: Throwable): InterstitialHeaderBiddingKeywords {
        headerBiddingLogger.logError(message = it.message)
        Assert.fail(it)
        // Empty keywords let the caller continue without a bid.
        return InterstitialHeaderBiddingKeywords()
    }

    private fun onKeywordsLoaded(it: InterstitialHeaderBiddingKeywords) {
        // Reads lastBid as set by selectKeywords; it is null when the storage had no bid.
        CustomEventClassNameProvider.getInstance().setInterstitialBiddingCustomEventClassName(lastBid?.adapterName)
        headerBiddingLogger.logDone(it.keywords)
    }

    private fun onRequestStarted() {
        bidsStorage.markAsOld()
    }

    private fun requestKeywords(
        adapter: InterstitialHeaderBiddingAdapter<Bid>,
        keywordsRequestLogParams: KeywordsRequestLogParams
    ): Observable<Bid> {

        // Taken when the request is built; the elapsed time reported on success, timeout or
        // failure counts from here.
        val start = SystemClock.uptimeMillis()
        return adapter
            .getKeywords(keywordsRequestLogParams.sex, keywordsRequestLogParams.birthdayTimestamp)
            .subscribeOn(AdsSchedulers.io)
            .toList()
            .doOnSubscribe {
                headerBiddingLogger.logKeywordsRequested(adapter, keywordsRequestLogParams)
            }
            .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .toObservable()
            .doOnNext { bids ->
                onBidReceived(adapter, start)
                headerBiddingLogger.logKeywordsReceived(adapter, bids.joinToString(",") { bid -> bid.cost.toString() })
            }
            .flatMap { bidsToObservable(it) }
            .onErrorResumeNext { throwable: Throwable ->
                when (throwable) {
                    is TimeoutException -> {
                        onBidTimeout(adapter, start)
                        headerBiddingLogger.logTimeout(adapter)
                    }
                    else -> {
                        onBidFailed(adapter, start)
                        headerBiddingLogger.logFailed(adapter, throwable.message)
                    }
                }
                Observable.empty<Bid>()
            }
    }

    private fun bidsToObservable(bids: List<Bid>): ObservableSource<Bid> {
        return Observable.fromIterable(bids)
    }

    private fun selectKeywords(bids: List<Bid>): InterstitialHeaderBiddingKeywords {
        // Highest cost among this round's new bids, or null if none arrived; it becomes
        // providerPrice even when storage picks a different bid.
        val cost = bids.maxByOrNull { bid -> bid.cost }?.cost
        bidsStorage.addAll(bids)
        // With no bid in storage there are no keywords, only revenue data with a null originPrice.
        val bid = bidsStorage.get() ?: return InterstitialHeaderBiddingKeywords(extras = ArrayMap<String, Any>(1).apply {
                put("AD_REVENUE_BID_DATA", AdRevenueBidData(
                    originPrice = null,
                    providerPrice = cost
                ))
            })

        // Kept for onKeywordsLoaded and for a later bidLose or detach.
        lastBid = bid
        val keywords = PriceFormatter.toKeywords(bid.cost)
        return InterstitialHeaderBiddingKeywords(
            keywords,
            bid.localExtras + ("AD_REVENUE_BID_DATA" to AdRevenueBidData(
                originPrice = lastBid!!.cost,
                providerPrice = cost
            ))
        )
    }

    private fun trimBids() {
        // Called from doFinally, so it runs after every round however it ends.
        bidsStorage.trim()
    }
}
