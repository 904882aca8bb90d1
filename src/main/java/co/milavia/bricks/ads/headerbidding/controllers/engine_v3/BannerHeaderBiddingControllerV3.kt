/*
 * Runs one banner header-bidding round: every adapter, including post-bid ones, is queried in
 * parallel under a timeout. Failures and timeouts are reported and turned into no bids. All
 * collected bids go into the shared BidsStorage, and the best one is handed out as price keywords
 * and remembered in lastBid. The later bidLose, removeTopBid or clear calls decide whether that
 * bid returns to storage, is used up, or is dropped.
 */
package co.`milavia`.bricks.ads.headerbidding.controllers.engine_v3

import android.os.SystemClock
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.controllers.BannerHeaderBiddingControllerBase
import co.`milavia`.bricks.ads.headerbidding.keywords.BannerKeywordsData
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.logs.KeywordsRequestLogParams
import co.`milavia`.bricks.ads.headerbidding.price.PriceFormatter
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidsStorage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Banner header bidding: asks every adapter for bids at once, keeps them in the storage and hands
 * the best live bid to the banner as price keywords. A bid that loses goes back to the storage
 * while it lives.
 */
class BannerHeaderBiddingControllerV3(
    userDataProvider: IUserDataProvider,
    logger: IHeaderBiddingLogger,
    private val bidsStorage: BidsStorage
) : BannerHeaderBiddingControllerBase<Bid>(userDataProvider, logger) {

    /**
     * The bid handed to the banner by the last request, until it wins or loses.
     */
    private var lastBid: Bid? = null

    override fun getHeaderBid(viewId: Int): Observable<BannerKeywordsData> {
        // The handed bid is cleared before any check, so even a disabled or adapter-less request
        // leaves no lastBid.
        lastBid = null
        if (!isEnabled) {
            logger.logDisabled()
            return Observable.error(IllegalStateException("Header bidding is disabled"))
        }
        if (adapters.isEmpty() && postBidAdapters.isEmpty()) {
            logger.logEmpty()
            return Observable.error(IllegalStateException("There are no adapters"))
        }

        val params = KeywordsRequestLogParams(viewId.toString(), userDataProvider.sex, userDataProvider.birthdayTimestamp)
        // Post-bid adapters are queried at the same time as the others; the flag only reaches the
        // notify callbacks.
        val requests = adapters.map { requestKeywords(it, params, false) } +
            postBidAdapters.map { requestKeywords(it, params, true) }

        // toList waits for every adapter, each bounded by its own timeout. markAsOld runs at
        // subscription, before any new bid is stored. trim runs after completion, error or
        // disposal.
        return Observable.merge(requests)
            .toList()
            .flatMapObservable { bids -> selectKeywords(bids) }
            .doOnSubscribe { bidsStorage.markAsOld() }
            .doOnNext { logger.logDone(it.keywords) }
            .doFinally { bidsStorage.trim() }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses view id 0 and collects at most one element, so the list is empty when no bid was
     * selected.
     */
    override fun getHeaderBid(): Observable<ArrayList<BannerKeywordsData>> =
        getHeaderBid(0).collectInto(ArrayList<BannerKeywordsData>()) { list, data -> list.add(data) }.toObservable()

    private fun requestKeywords(
        adapter: BannerHeaderBiddingAdapter<Bid>,
        params: KeywordsRequestLogParams,
        postBid: Boolean
    ): Observable<Bid> {
        // Taken when the request list is built in getHeaderBid, not at subscription, so the
        // reported durations start there.
        val start = SystemClock.uptimeMillis()
        // The adapter's bids are gathered into one list, so the timeout bounds the whole response
        // rather than each bid.
        return adapter.getKeywords(params.sex, params.birthdayTimestamp)
            .subscribeOn(AdsSchedulers.io)
            .toList()
            .doOnSubscribe { logger.logKeywordsRequested(adapter, params) }
            .timeout(timeout, TimeUnit.MILLISECONDS)
            .toObservable()
            .doOnNext { bids ->
                notifyLoaded(adapter, start, bids, postBid)
                logger.logKeywordsReceived(adapter, bids.joinToString(",") { it.cost.toString() })
            }
            .flatMap { Observable.fromIterable(it) }
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is TimeoutException) {
                    notifyTimedOut(adapter, start, postBid)
                    logger.logTimeout(adapter)
                } else {
                    notifyFailed(adapter, start, postBid)
                    logger.logFailed(adapter, throwable.message)
                }
                Observable.empty<Bid>()
            }
    }

    /**
     * Stores the new bids and takes out the best live one; with none the request completes empty.
     */
    private fun selectKeywords(bids: List<Bid>): Observable<BannerKeywordsData> {
        bidsStorage.addAll(bids)
        // If the storage yields no bid, including older bids, the request completes without a
        // value and logs as empty.
        val bid = bidsStorage.get() ?: return Observable.empty<BannerKeywordsData>().doOnComplete { logger.logEmpty() }
        lastBid = bid
        return Observable.just(BannerKeywordsData(PriceFormatter.toKeywords(bid.cost), bid.localExtras))
    }

    /**
     * The banner showed another ad: the handed bid goes back to the storage while it lives.
     */
    override fun bidLose() {
        val bid = lastBid ?: return
        lastBid = null
        // lifeTimeMillis is compared with uptime as an absolute deadline. For example, a deadline
        // of 10000 at an uptime of 9000 goes back to storage; at 11000 it goes to preRemoveAction.
        if (bid.lifeTimeMillis > SystemClock.uptimeMillis()) {
            // Marked as not new before it re-enters storage.
            bid.setNew(false)
            bidsStorage.addAll(listOf(bid))
        } else {
            bidsStorage.preRemoveAction(bid)
        }
    }

    /**
     * The handed bid won: it is used up.
     */
    override fun removeTopBid() {
        lastBid = null
    }

    override fun returnRemainBidsToStorage() = bidLose()

    override fun clearWinBids() {
        // A bid that won is passed to preRemoveAction instead of being returned to storage.
        lastBid?.let { bidsStorage.preRemoveAction(it) }
        lastBid = null
    }

    override fun clearBids() {
        clearWinBids()
        // The handed bid is settled first, so it is not left outside the cleared storage.
        bidsStorage.clearAll()
    }
}
