/*
 * Turns ad lifecycle callbacks into typed analytics event objects and hands each one to the
 * injected InnerStat collector under a fixed event name. Most public methods build an Ad, revenue
 * or Feed model from their arguments, wrap it in a properties class and then an event class, and
 * call collectEvent once. The tracker keeps no state of its own besides the collector, so its
 * methods need no particular call order. Several methods share one event class and differ only in
 * the name string or in the isLoaded and isTimedout flags. The last three methods build no models
 * and pass straight through to InnerStat.
 */
package mobi.garlavel.analytics.inner.monetization

import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.bricks.ads.util.init.lazy.AdapterStatus
import co.`milavia`.bricks.ads.util.init.lazy.SdkInitializationsTime
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.json.AdAttemptEvent
import mobi.garlavel.analytics.inner.json.AdRevenueEvent
import mobi.garlavel.analytics.inner.json.AdSkippedEvent
import mobi.garlavel.analytics.inner.json.BannerAdRequestedEvent
import mobi.garlavel.analytics.inner.json.BannerAdTappedEvent
import mobi.garlavel.analytics.inner.json.BannerAdViewedEvent
import mobi.garlavel.analytics.inner.json.MoreMemesEvent
import mobi.garlavel.analytics.inner.json.models.Ad
import mobi.garlavel.analytics.inner.json.models.AdRevenue
import mobi.garlavel.analytics.inner.json.models.BidRevenue
import mobi.garlavel.analytics.inner.json.models.BidRevenueEvent
import mobi.garlavel.analytics.inner.json.models.BidRevenueProperties
import mobi.garlavel.analytics.inner.json.models.Experiments
import mobi.garlavel.analytics.inner.json.models.Feed
import mobi.garlavel.analytics.inner.json.properties.AdAttemptProperties
import mobi.garlavel.analytics.inner.json.properties.AdLostEvent
import mobi.garlavel.analytics.inner.json.properties.AdLostProperties
import mobi.garlavel.analytics.inner.json.properties.AdRevenueProperties
import mobi.garlavel.analytics.inner.json.properties.AdSkippedProperties
import mobi.garlavel.analytics.inner.json.properties.BannerAdRequestedProperties
import mobi.garlavel.analytics.inner.json.properties.BannerAdTappedProperties
import mobi.garlavel.analytics.inner.json.properties.BannerAdViewedProperties
import mobi.garlavel.analytics.inner.json.properties.MoreMemesProperties

@Singleton
class AdInnerEventsTracker @Inject constructor(private val innerStat: InnerStat) {

    /**
     * Failure attempts set isLoaded false and isTimedout false and carry no tier or ids. tookMs
     * defaults to 0, so a caller that omits it reports a zero duration rather than a missing one.
     */
    public fun trackAdAttemptFailure(
        adType: String,
        tookMs: Long = 0,
        errorMessage: String? = null,
        placement: String? = null,
        adUnit: String? = null,
        height: String? = null
    ) {
        val ad = Ad(
            adType = adType,
            isLoaded = false,
            errorMessage = errorMessage,
            tookMs = tookMs,
            isTimedout = false,
            placement = placement,
            adUnit = adUnit,
            height = height,
        )
        val properties = AdAttemptProperties(ad)
        val event = AdAttemptEvent(properties)
        innerStat.collectEvent(event, "Ad Attempt")
    }

    /**
     * Sent under the same "Ad Attempt" name as failures and told apart by isLoaded true. The adId
     * argument lands in adIdNonsecure and the bidId argument in adIdHash.
     */
    public fun trackAdAttemptSuccess(
        adType: String,
        tierName: String? = null,
        tookMs: Long = 0,
        adId: String? = null,
        bidId: String? = null,
        placement: String? = null,
        adUnit: String? = null,
        height: String? = null
    ) {
        val ad = Ad(tierName = tierName,
            adType = adType,
            isLoaded = true,
            tookMs = tookMs,
            isTimedout = false,
            adIdNonsecure = adId,
            adIdHash = bidId,
            placement = placement,
            adUnit = adUnit,
            height = height
        )
        val event = AdAttemptEvent(AdAttemptProperties(ad))
        innerStat.collectEvent(event, "Ad Attempt")
    }

    /**
     * Builds exactly the same payload as trackAdLost, with no load or timeout flags, leaving them
     * to Ad's defaults. Only the event name "Ad Expired" tells the two apart.
     */
    public fun trackAdExpired(
        adType: String,
        tierName: String? = null,
        placement: String? = null,
        adUnit: String? = null
    ) {
        val properties = AdLostProperties(Ad(tierName = tierName, adType = adType, placement = placement, adUnit = adUnit))
        val event = AdLostEvent(properties)
        innerStat.collectEvent(event, "Ad Expired")
    }

    /**
     * Reuses AdLostEvent; the name "Ad Lost" is what separates this from an expiry.
     */
    public fun trackAdLost(
        adType: String,
        tierName: String? = null,
        placement: String? = null,
        adUnit: String? = null
    ) {
        val properties = AdLostProperties(Ad(tierName = tierName, adType = adType, placement = placement, adUnit = adUnit))
        val event = AdLostEvent(properties)
        innerStat.collectEvent(event, "Ad Lost")
    }

    /**
     * All three request outcomes send "Ad Requested" with the banner request event. Fail is
     * isLoaded false and isTimedout false plus an errorMessage, Ok is true and false, and Timedout
     * is false and true. A consumer must read both flags to tell fail from timeout.
     */
    public fun trackAdRequestedFail(
        adType: String,
        tierName: String? = null,
        tookMs: Long = 0,
        adId: String? = null,
        bidId: String? = null,
        errorMessage: String? = null,
        placement: String? = null,
        adUnit: String? = null,
        height: String? = null,
        round: Int? = null
    ) {
        val ad = Ad(tierName = tierName,
            adType = adType,
            isLoaded = false,
            tookMs = tookMs,
            isTimedout = false,
            adIdNonsecure = adId,
            adIdHash = bidId,
            errorMessage = errorMessage,
            placement = placement,
            adUnit = adUnit,
            height = height,
            round = round
        )
        val properties = BannerAdRequestedProperties(ad)
        val event = BannerAdRequestedEvent(properties)
        innerStat.collectEvent(event, "Ad Requested")
    }

    /**
     * Same fields as the fail variant except that errorMessage is absent and isLoaded is true.
     * round is passed through unchanged.
     */
    public fun trackAdRequestedOk(
        adType: String,
        tierName: String? = null,
        tookMs: Long = 0,
        adId: String? = null,
        bidId: String? = null,
        placement: String? = null,
        adUnit: String? = null,
        height: String? = null,
        round: Int? = null
    ) {
        val ad = Ad(tierName = tierName,
            adType = adType,
            isLoaded = true,
            tookMs = tookMs,
            isTimedout = false,
            adIdNonsecure = adId,
            adIdHash = bidId,
            placement = placement,
            adUnit = adUnit,
            height = height,
            round = round
        )
        val properties = BannerAdRequestedProperties(ad)
        val event = BannerAdRequestedEvent(properties)
        innerStat.collectEvent(event, "Ad Requested")
    }

    /**
     * Reports a timeout as not loaded and timed out. It takes no errorMessage, so one is never
     * attached to a timeout.
     */
    public fun trackAdRequestedTimedout(
        adType: String,
        tierName: String? = null,
        tookMs: Long = 0,
        adId: String? = null,
        bidId: String? = null,
        placement: String? = null,
        adUnit: String? = null,
        height: String? = null,
        round: Int? = null
    ) {
        val ad = Ad(tierName = tierName,
            adType = adType,
            isLoaded = false,
            tookMs = tookMs,
            isTimedout = true,
            adIdNonsecure = adId,
            adIdHash = bidId,
            placement = placement,
            adUnit = adUnit,
            height = height,
            round = round
        )
        val properties = BannerAdRequestedProperties(ad)
        val event = BannerAdRequestedEvent(properties)
        innerStat.collectEvent(event, "Ad Requested")
    }

    /**
     * experiments has no default, so every revenue event must be given the settings collection,
     * even an empty one.
     */
    public fun trackAdRevenue(
        type: String,
        tier: String? = null,
        revenue: Double? = null,
        feedName: String? = null,
        maxBidPrice: Double? = null,
        maxBidPriceLastAction: Double? = null,
        experiments: Collection<RawAppSetting?>,
        placement: String? = null,
        dynamicFloorApplovin: Double? = null,
        adUnit: String? = null,
        height: String? = null
    ) {
        val feed = feedName?.let { Feed(it) }
        // The new val revenue shadows the parameter. Inside its own initializer the name still
        // refers to the Double? argument, because a local is not in scope until its declaration
        // ends. The arguments are positional, so their order must match AdRevenue's constructor.
        // Swapping maxBidPrice and maxBidPriceLastAction, both Double?, would still compile.
        val revenue = AdRevenue(type, tier, revenue, maxBidPrice, maxBidPriceLastAction, placement, dynamicFloorApplovin, adUnit, height)
        // Also shadows the parameter. The raw settings collection is converted once here before
        // being wrapped with the feed and revenue.
        val experiments = Experiments.fromExperimentsList(experiments)
        val event = AdRevenueEvent(AdRevenueProperties(feed, revenue, experiments))
        innerStat.collectEvent(event, "Ad Revenue")
    }

    /**
     * Tap events carry both ids but no load, timing or timeout data.
     */
    public fun trackAdTapped(
        adType: String,
        tierName: String? = null,
        feedName: String? = null,
        adId: String? = null,
        bidId: String? = null,
        placement: String? = null,
        adUnit: String? = null,
        height: String? = null
    ) {
        // A null feedName yields a null feed rather than a Feed with some placeholder name.
        val feed = feedName?.let { Feed(it) }
        val ad = Ad(tierName = tierName,
            adType = adType,
            adIdNonsecure = adId,
            adIdHash = bidId,
            placement = placement,
            adUnit = adUnit,
            height = height
        )
        val properties = BannerAdTappedProperties(ad, feed)
        val event = BannerAdTappedEvent(properties)
        innerStat.collectEvent(event, "Ad Tapped")
    }

    /**
     * Views take adId but no bidId, so adIdHash stays at Ad's default. Unlike taps, a view adds
     * fraudSensorTracked.
     */
    public fun trackAdViewed(
        adType: String,
        tierName: String? = null,
        feedName: String? = null,
        fraudSensorTracked: Boolean? = null,
        placement: String? = null,
        adId: String? = null,
        adUnit: String? = null,
        height: String? = null
    ) {
        val feed = feedName?.let { Feed(it) }
        val ad = Ad(tierName = tierName,
            adType = adType,
            adIdNonsecure = adId,
            fraudSensorTracked = fraudSensorTracked,
            placement = placement,
            adUnit = adUnit,
            height = height
        )
        val properties = BannerAdViewedProperties(ad, feed)
        val event = BannerAdViewedEvent(properties)
        innerStat.collectEvent(event, "Ad Viewed")
    }

    /**
     * A creative that GeoEdge blocked. Sent as an attempt event named "Ad GeoEdge Blocked", with
     * the creative id stored as adIdNonsecure like the other events.
     */
    public fun trackAdGeoEdgeBlocked(
        adType: String,
        tierName: String? = null,
        adId: String? = null,
        placement: String? = null
    ) {
        // Only four fields are set. Load, timing and timeout flags fall to Ad's defaults even
        // though this reuses the attempt event class.
        val ad = Ad(tierName = tierName, adType = adType, adIdNonsecure = adId, placement = placement)
        innerStat.collectEvent(AdAttemptEvent(AdAttemptProperties(ad)), "Ad GeoEdge Blocked")
    }

    /**
     * A creative that GeoEdge reported but let through, as "Ad GeoEdge Reported".
     */
    public fun trackAdGeoEdgeReported(
        adType: String,
        tierName: String? = null,
        adId: String? = null,
        placement: String? = null
    ) {
        // The payload is identical to the blocked case, so the event name is the only distinction.
        val ad = Ad(tierName = tierName, adType = adType, adIdNonsecure = adId, placement = placement)
        innerStat.collectEvent(AdAttemptEvent(AdAttemptProperties(ad)), "Ad GeoEdge Reported")
    }

    /**
     * Positional arguments must follow BidRevenue's parameter order. As in trackAdRevenue, the
     * locals shadow revenue and experiments, and the initializers read the parameters.
     */
    public fun trackBidRevenue(
        type: String,
        tier: String? = null,
        revenue: Double? = null,
        experiments: Collection<RawAppSetting?>
    ) {
        val revenue = BidRevenue(type, tier, revenue)
        val experiments = Experiments.fromExperimentsList(experiments)
        val event = BidRevenueEvent(BidRevenueProperties(revenue, experiments))
        innerStat.collectEvent(event, "Bid Revenue")
    }

    /**
     * The button tap and the screen shown event build identical MoreMemesEvent payloads holding
     * only the optional feed, so the name string is the only difference.
     */
    public fun trackMoreMemesButtonTapped(feedName: String?) {
        val feed = feedName?.let { Feed(it) }
        val event = MoreMemesEvent(MoreMemesProperties(feed))
        innerStat.collectEvent(event, "More Memes Button Tapped")
    }

    /**
     * A null feedName still sends the event, with a null feed.
     */
    public fun trackMoreMemesScreenShown(feedName: String?) {
        val feed = feedName?.let { Feed(it) }
        val event = MoreMemesEvent(MoreMemesProperties(feed))
        innerStat.collectEvent(event, "More Memes Screen Shown")
    }

    /**
     * Sent as "Ad Skipped" with AdSkippedEvent rather than under a More Memes name. It carries
     * retryPosition and fraudSensorTracked but no ids or timing.
     */
    public fun trackMoreMemesScreenSkipped(
        adType: String,
        tierName: String? = null,
        feedName: String? = null,
        fraudSensorTracked: Boolean? = null,
        placement: String? = null,
        retryPosition: Long? = null,
    ) {
        val feed = feedName?.let { Feed(it) }
        val ad = Ad(tierName = tierName,
            adType = adType,
            fraudSensorTracked = fraudSensorTracked,
            placement = placement,
            retryPosition = retryPosition
        )
        val event = AdSkippedEvent(AdSkippedProperties(ad, feed))
        innerStat.collectEvent(event, "Ad Skipped")
    }

    /**
     * Uses the name-only collectEvent overload, so this event has no properties at all.
     */
    public fun trackAdBlocked() {
        innerStat.collectEvent("Ad Blocked")
    }

    /**
     * Forwards the nullable adapter status to InnerStat unchanged, with no event model built here.
     */
    public fun trackAdmobAdapterStatuses(adapterStatus: AdapterStatus?) {
        innerStat.trackAdmobAdapterStatuses(adapterStatus)
    }

    /**
     * Forwards the nullable timing object directly, so any null handling is left to InnerStat.
     */
    public fun trackSdkInitializationTime(sdkInitializationsTime: SdkInitializationsTime?) {
        innerStat.trackSdkInitializationTime(sdkInitializationsTime)
    }
}
