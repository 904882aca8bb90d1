/*
 * Custom banner adapter that obtains a header bid and checks its price against a floor taken from
 * the server extras. If the price meets the floor, it loads a nested MoPubView with the bid's
 * keywords and relays that view's events to bannerListener. onLoadBanner resolves an Activity,
 * parses the extras and initializes the SDK through AdInitManager, then continues to
 * loadCachedOrFetch on the main thread. That step reuses a fresh answer from the shared MMBCache
 * or requests a new 320x50 bid. BidCallback routes the result to onBidLoaded or onBidFailed, which
 * update the cache and then either fail or load. onInvalidate disposes the init subscription,
 * destroys the nested view and stops the loader.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import co.milavia.bricks.ads.mopub.MopubViewFactory;
import co.milavia.bricks.ads.util.AdsConfig;
import co.milavia.bricks.ads.util.init.AdInitManager;
import co.milavia.bricks.extras.log.AdLogger;
import co.milavia.bricks.utils.Disposables;
import co.milavia.bricks.utils.params.RequestParams;
import co.milavia.bricks.AdLog;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.mopub.common.util.TrackedContext;
import com.mopub.mobileads.mmb.MMBAnswer;
import com.mopub.mobileads.mmb.MMBBid;
import com.mopub.mobileads.mmb.MMBCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AmazonMMBBannerV2 extends BaseCustomEventBanner {

  /**
   * Matches "p" followed by digits, in any case. Group 1 holds the digits, so "xp1234" yields
   * 1234.
   */
  private static final Pattern pricePattern = Pattern.compile("p(\\d+)", Pattern.CASE_INSENSITIVE);

  /**
   * Held weakly so a pending bid does not keep the Activity alive. If it has been collected,
   * onBidLoaded fails with CANCELLED.
   */
  private WeakReference<Activity> activityRef;
  private MoPubView mopubView;
  private DTBAdLoader dtbLoader;
  private Disposable bidDisposable;

  private String appKey;
  private String slotId;
  private String mopubId;
  /**
   * Floor price from price_point. A cached or fresh bid below it ends in NO_FILL.
   */
  private int pricePoint;

  /**
   * Static instance shared across adapter instances, so a bid cached by one load can serve the
   * next.
   */
  private final MMBCache mmbCache = MMBCache.MMB_CACHE;
  private final AdLogger logger = new AdLogger().withTag("AmazonMMB").withLevel(AdLogger.LogLevel.DEBUG);

  @Override protected void onLoadBanner(Context context, Map<String, Object> localExtras,
      Map<String, String> serverExtras) {

    if (isInvalidated()) {
      AdLog.fail("Tried to load banner after invalidation");
      return;
    }

    // Accepts an Activity directly or unwraps one from a TrackedContext. Any other context, or a
    // null activity, fails with ADAPTER_CONFIGURATION_ERROR.
    Activity activity;
    if (context instanceof Activity) {
      activity = (Activity) context;
    } else if (context instanceof TrackedContext){
      activity = ((TrackedContext) context).getActivityContext();
    } else {
      activity = null;
    }

    if (activity == null) {
      bannerListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
      return;
    }

    activityRef = new WeakReference<>(activity);

    if (!parseRequiredParams(serverExtras)) {
      bannerListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
      return;
    }

    logger.logFormat("load amazon banner request with price %d", pricePoint);

    // Cancels an init subscription left from an earlier load on this adapter, so only the newest
    // one continues.
    Disposables.dispose(bidDisposable);

    AmazonMMBBannerV2 banner = this;
    Activity initActivity = activity;

    // Passes appKey to the initializer. Success or failure is observed on the main thread, where
    // the cache work and all bannerListener calls run.
    bidDisposable = AdInitManager.Companion.getInstance()
        .initialize(AdInitManager.AdNetwork.AMAZON,
            new RequestParams().put("co.`milavia`.bricks.ads.util.init.lazy.AmazonInitializer.APP_KEY", appKey).build())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            result -> banner.onInitSuccess(initActivity, result),
            throwable -> banner.onInitFailure(throwable)
        );
  }

  private void onInitSuccess(Activity activity, Object o) throws Exception {
    loadCachedOrFetch(activity);
  }

  private void onInitFailure(Throwable throwable) throws Exception {
    if (bannerListener != null) {
      bannerListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
    }
  }

  private void loadCachedOrFetch(Activity activity) {
    // Checked again because invalidation can happen while initialization is pending.
    if (isInvalidated()) {
      AdLog.fail("Tried to load banner after invalidation");
      return;
    }

    AdsConfig.setEnabled(false);

    // A fresh answer without a bid fails with NO_FILL, and so does a fresh bid priced under
    // pricePoint; neither case makes a new request. A fresh bid at or above the floor is loaded.
    // An expired answer is drained and a new bid is requested. Example: a cached price of 150 with
    // pricePoint 200 fails; with pricePoint 100 the bid is loaded.
    MMBAnswer answer = mmbCache.getMMBAnswer();
    if (answer != null) {
      if (!answer.isExpired()) {
        if (!answer.hasBid()) {
          logger.log("amazon banner has cached answer without bid");
          bannerListener.onBannerFailed(MoPubErrorCode.NO_FILL);
          return;
        } else {
          MMBBid bid = answer.getBid();
          logger.logFormat("amazon banner has cached answer with price %d", bid.getPrice());
          if (bid.getPrice() < pricePoint) {
            logger.log("amazon banner cached price too low, fail");
            bannerListener.onBannerFailed(MoPubErrorCode.NO_FILL);
            return;
          }
          logger.logFormat("amazon banner load with cached price and keywords %s", bid.getKeywords());
          loadWithAnswer(activity, answer, false);
          return;
        }
      } else {
        logger.log("amazon banner has expired answer");
        drainCache(answer);
      }
    }

    // Reached only when there was no cached answer or the cached one had expired.
    requestBid();
  }

  @Override protected void addRequiredServerExtras(List<String> requiredKeys) {
    requiredKeys.add("app_key");
    requiredKeys.add("slot_id");
    requiredKeys.add("mopub_id");
    requiredKeys.add("price_point");
  }

  /**
   * Fills the four fields in order and stops at the first empty value. A price_point that is not
   * an integer, such as "1.5", also returns false and leaves pricePoint unchanged.
   */
  private boolean parseRequiredParams(Map<String, String> serverExtras) {
    appKey = serverExtras.get("app_key");
    if (TextUtils.isEmpty(appKey)) return false;
    slotId = serverExtras.get("slot_id");
    if (TextUtils.isEmpty(slotId)) return false;
    mopubId = serverExtras.get("mopub_id");
    if (TextUtils.isEmpty(mopubId)) return false;
    String strPrice = serverExtras.get("price_point");
    if (TextUtils.isEmpty(strPrice)) return false;
    try {
      pricePoint = Integer.parseInt(strPrice);
    } catch (NumberFormatException e) {
      return false;
    }
    return true;
  }

  private void requestBid() {
    // Each request replaces dtbLoader, so onInvalidate stops only the latest loader.
    dtbLoader = new DTBAdRequest();
    DTBAdSize adSize = new DTBAdSize(320, 50, slotId);
    dtbLoader.setSizes(adSize);
    long loadMillis = System.currentTimeMillis();
    logger.log("amazon banner bid load started");
    // The callback holds this adapter weakly, so the result is dropped if the adapter has been
    // collected.
    dtbLoader.loadAd(new BidCallback(this, loadMillis, adSize));
  }

  private void loadWithAnswer(Activity activity, MMBAnswer answer, boolean fresh) {
    // Does nothing for a null answer or one without a bid. Otherwise it drains the answer from the
    // cache before starting the nested load.
    if (answer == null || !answer.hasBid()) return;
    drainCache(answer);
    MMBBid bid = answer.getBid();
    loadMopubBanner(activity, bid.getKeywords());
  }

  private void loadMopubBanner(Activity activity, String keywords) {
    // The nested view uses the mopubId ad unit and the bid keywords. The creative id is null when
    // the keywords carry no bidder id.
    mopubView = MopubViewFactory.INSTANCE.createNestedMopub(activity);
    mopubView.setAdUnitId(mopubId);
    mopubView.setKeywords(keywords);
    AmazonMMBAdCreativeId creativeId = AmazonMMBAdCreativeId.fromKeywords(keywords);
    mopubView.setAdCreativeId(creativeId);
    mopubView.setBannerAdListener(new MoPubView.BannerAdListener() {
      @Override public void onBannerLoadStarted(MoPubView moPubView) {
        logger.log("amazon banner mopub load started");
      }

      @Override public void onBannerLoaded(MoPubView moPubView) {
        logger.log("amazon banner mopub load success");
        // Reports the nested view itself to bannerListener as the loaded banner.
        bannerListener.onBannerLoaded(mopubView, creativeId);
      }

      @Override
      public void onBannerNetworkFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        logger.logFormat("amazon banner mopub network load failed with error %s", moPubErrorCode.toString());
      }

      @Override public void onBannerNetworkTimed(MoPubView moPubView) {
        logger.log("amazon banner mopub network load timed ");
      }

      @Override public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        logger.logFormat("amazon banner mopub load failed with error %s", moPubErrorCode.toString());
        bannerListener.onBannerFailed(moPubErrorCode);
      }

      @Override public void onBannerClicked(MoPubView moPubView) {
        logger.log("amazon banner mopub banner clicked");
        bannerListener.onBannerClicked();
      }

      @Override public void onBannerExpanded(MoPubView moPubView) {
        bannerListener.onBannerExpanded();
      }

      @Override public void onBannerCollapsed(MoPubView moPubView) {
        bannerListener.onBannerCollapsed();
      }
    });
    logger.logFormat("amazon banner mopub load bid with keywords %s", keywords);
    mopubView.resume();
    mopubView.loadAd();
  }

  private void drainCache(MMBAnswer answer) {
    if (mmbCache.drain(answer)) {
      logger.log("amazon banner reset cache");
    }
  }

  // Reads the number after "p" in the price points, -1 if there is none
  private int parsePrice(String pricePoints) {
    // A null input or a digit run too long for an int throws inside the try block and also yields
    // -1.
    try {
      Matcher m = pricePattern.matcher(pricePoints);
      if (m.find()) {
        String str = m.group(1);
        if (!TextUtils.isEmpty(str)) {
          return Integer.parseInt(str);
        }
      }
      return -1;
    } catch (Exception e) {
      return -1;
    }
  }

  /**
   * Forwards the outer banner's resume and pause to the nested view, if one exists yet.
   */
  @Override protected void onBannerViewResumed() {
    super.onBannerViewResumed();
    if (mopubView != null) {
      mopubView.resume();
    }
  }

  @Override protected void onBannerViewPaused() {
    super.onBannerViewPaused();
    if (mopubView != null) {
      mopubView.pause();
    }
  }

  @Override protected void onInvalidate() {
    super.onInvalidate();
    Disposables.dispose(bidDisposable);
    // Each resource is null-checked, so invalidating before any load has run does nothing beyond
    // disposing.
    if (mopubView != null) {
      mopubView.destroy();
    }
    if (dtbLoader != null) {
      dtbLoader.stop();
    }
  }

  private void onBidFailed(AdError adError, long millis) {
    // Returns before touching the cache if the adapter was invalidated.
    if (isInvalidated()) return;
    logger.logFormat("amazon banner bid load has failed with error %s", adError.getMessage());
    long now = System.currentTimeMillis();
    // Stores an answer with no bid, stamped now, unless a valid bid is cached. While that answer
    // stays unexpired, loadCachedOrFetch fails with NO_FILL without a new request.
    if (!mmbCache.hasValidBid()) {
      MMBAnswer answer = new MMBAnswer(now);
      mmbCache.updateAnswer(answer);
    }
    bannerListener.onBannerFailed(MoPubErrorCode.NO_FILL);
  }

  /**
   * Unlike onBidFailed, this updates the cache before checking invalidation, so a bid that arrives
   * after invalidation is still kept for later loads.
   */
  private void onBidLoaded(DTBAdResponse dtbAdResponse, long millis, DTBAdSize adSize) {
    logger.log("amazon banner bid has been loaded");
    String pricePoints = dtbAdResponse.getPricePoints(adSize);
    String keywords = dtbAdResponse.getMoPubKeywords();
    // A missing or unparsable price becomes -1. It fails below with SERVER_ERROR and leaves the
    // cache untouched.
    int price = parsePrice(pricePoints);

    MMBAnswer currentAnswer = mmbCache.getMMBAnswer();
    MMBBid currentBid = currentAnswer != null ? currentAnswer.getBid() : null;

    mmbCache.hasValidBid();
    long now = System.currentTimeMillis();
    boolean invalidPrice = price < 0;

    if (invalidPrice) {
      if (bannerListener != null) {
        bannerListener.onBannerFailed(MoPubErrorCode.SERVER_ERROR);
      }
      return;
    }

    logger.logFormat("amazon banner bid load success with price %d", price);

    // Replaces the cached bid only if there is none, the answer has expired, or the new price is
    // higher. Example: a cached 300 that has not expired and a new 250 keeps 300, and that cached
    // bid is what gets loaded.
    if (currentBid == null || currentAnswer.isExpired() || currentBid.getPrice() < price) {
      MMBBid bid = new MMBBid(price, keywords);
      MMBAnswer answer = new MMBAnswer(bid, now);
      mmbCache.updateAnswer(answer);
      currentBid = bid;
      currentAnswer = answer;
    }

    if (isInvalidated()) {
      return;
    }

    // Compares the kept bid, possibly the higher cached one, with the floor. Example: a kept 250
    // with pricePoint 300 fails NO_FILL, while the bid stays cached.
    boolean bannerFail = currentBid.getPrice() < pricePoint;

    if (bannerFail) {
      logger.logFormat("amazon banner fail, but stash loaded bid with price %d",
          price);
      bannerListener.onBannerFailed(MoPubErrorCode.NO_FILL);
      return;
    }

    Activity activity = activityRef.get();
    if (activity == null) {
      bannerListener.onBannerFailed(MoPubErrorCode.CANCELLED);
      return;
    }

    loadWithAnswer(activity, currentAnswer, true);
  }

  /**
   * Static class with a weak reference, so the pending request does not keep the adapter alive.
   * size is passed back so onBidLoaded reads the price points for the size it requested.
   */
  private static class BidCallback implements DTBAdCallback {

    private final WeakReference<AmazonMMBBannerV2> bannerRef;
    private final long startMillis;
    private final DTBAdSize size;

    public BidCallback(AmazonMMBBannerV2 banner, long startMillis, DTBAdSize size) {
      this.bannerRef = new WeakReference<>(banner);
      this.startMillis = startMillis;
      this.size = size;
    }

    @Override public void onFailure(AdError adError) {
      AmazonMMBBannerV2 banner = bannerRef.get();
      if (banner != null) {
        banner.onBidFailed(adError, startMillis);
      }
    }

    @Override public void onSuccess(DTBAdResponse dtbAdResponse) {
      AmazonMMBBannerV2 banner = bannerRef.get();
      if (banner != null) {
        banner.onBidLoaded(dtbAdResponse, startMillis, size);
      }
    }
  }
}
