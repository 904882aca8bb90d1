package com.amazon.device.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Internal class which implements the {@link DTBAdLoader}.
 */
class AdLoaderImpl implements DTBAdLoader {

    /**
     * Context of the Hosting Activity.
     */
    private final Context context;

    /**
     * Logger for the class.
     */
    private final MobileAdsLogger logger = new MobileAdsLoggerFactory().createMobileAdsLogger(this
            .getClass().getSimpleName());

    /**
     * DTBAdSizes associated with the Ad Request.
     */
    private final List<DTBAdSize> adSizes = new ArrayList<>();

    /**
     * Custom targeting parameters for the Ad Request.
     */
    private final Map<String, String> customTargets = new HashMap<>();

    /**
     * {@link AdSlot} objects corresponding to the DTBAdSizes.
     */
    private final List<AdSlot> adSlots = new ArrayList<>();

    /**
     * Dimension to Slot UUID mapping.
     * Consist of width+"x"+height combination as the key.
     */
    private final Map<String, String> sizeSlotUUIDMap = new HashMap<>();

    /**
     * Whether the metrics should be submitted.
     */
    private boolean submitMetrics = true;

    /**
     * Auto refresh.
     */
    private boolean isAutoRefresh = false;

    /**
     * Stays 0 unless setAutoRefresh(int) is called, and is passed to the scheduler unchanged.
     */
    private int refreshDuration = 0;

    /**
     * Whether the AdLoader used for an ad request. LoadAd can be called only once with one request object.
     */
    private boolean requestHasBeenUsed = false;

    /**
     * Scheduler that runs the ad request.
     */
    private DtbAdScheduler adScheduler;

    /**
     * Constructor that creates an ad loader based on a context.
     *
     * @param context
     *            Host Application's context
     * @throws IllegalArgumentException
     *             If the context is null.
     */
    public AdLoaderImpl(Context context) {
        // Fails fast, because context is later used to build every AdController and to register
        // the app.
        if (context == null) {
            logger.e("Context is null ");
            throw new IllegalArgumentException("Context cannot be null.");
        }
        this.context = context;
    }

    public boolean isSubmitMetrics() {
        return submitMetrics;
    }

    public void setSubmitMetrics(boolean metrics) {
        submitMetrics = metrics;
    }

    /**
     * Sets The DTBAdSize for the Ad Request.
     *
     * @param sizes
     *            {@link DTBAdSize} objects
     */
    @Override
    public void setSizes(DTBAdSize... sizes) {
        // This replaces any earlier sizes. A null element throws after the preceding ones were
        // added, leaving a partial list. A null array throws on length.
        adSizes.clear();
        logger.i("Setting " + sizes.length + " AdSize(s) to the ad request.");
        for (DTBAdSize size : sizes) {
            if (size == null)
                throw new IllegalArgumentException("DTBAdSize cannot be null.");

            adSizes.add(size);
        }
    }

    /**
     * Add a custom targeting parameter to the Ad Request.
     *
     * @param key
     *            Key of the targeting parameter.
     * @param value
     *            Value of the targeting parameter.
     */
    @Override
    public void putCustomTarget(String key, String value) {
        // A repeated key replaces the earlier value.
        customTargets.put(key, value);
    }

    /**
     * Enables auto refresh.
     */
    @Override
    public void setAutoRefresh() {
        // Keeps any refreshDuration set earlier, or 0.
        isAutoRefresh = true;
    }

    /**
     * Enables auto refresh with the provided refresh duration.
     */
    @Override
    public void setAutoRefresh(int intervalTime) {
        isAutoRefresh = true;
        refreshDuration = intervalTime;
    }

    /**
     * Stops further auto refresh requests.
     */
    @Override
    public void stop() {
        // Before loadAd there is no scheduler, so this does nothing.
        if(adScheduler != null) {
            adScheduler.stop();
        }
    }

    /**
     * Loads the Ad for all the specified DTBAdSizes and notifies the caller through the DTBAdCallback object. This
     * method can be called only once for a particular DTBAdLoader object; further calls are ignored.
     *
     * @param callback
     *            Listener which will be updated with the bids associated with the ad request.
     * @throws IllegalArgumentException
     *             if no ad sizes have been set.
     */
    @Override
    public void loadAd(DTBAdCallback callback) {
        if (requestHasBeenUsed) {
            logger.e("This AdLoader object is already used. Please create a new instance to load the Ad.");
        } else {
            // The loader is marked used before the size check, so a loader that threw on empty
            // sizes cannot be retried.
            this.requestHasBeenUsed = true;

            if (adSizes.size() <= 0) {
                throw new IllegalArgumentException("Please set one or more AdSizes in the request.");
            }

            // Slots are numbered 1, 2, 3 and so on, in the order the sizes were set.
            for (DTBAdSize size : adSizes) {
                if (size.isInterstitialAd())
                    putInterestitialAd(size.getSlotUUID());
                else {
                    putAdSize(size.getSlotUUID(), size.getWidth(), size.getHeight());
                }
            }

            AdRegistration.registerApp(context);

            // The live lists and maps are handed over, not copies. A later putCustomTarget changes
            // what this request sees.
            DtbAdRequestParameters dtbParams = new DtbAdRequestParameters.Builder()
                                                   .context(context)
                                                   .callback(callback)
                                                   .adSlots(adSlots)
                                                   .sizeSlotUUIDMap(sizeSlotUUIDMap)
                                                   .customTargetMap(customTargets)
                                                   .submitMetrics(isSubmitMetrics())
                    .create();
            adScheduler = new DtbAdScheduler(dtbParams);
            // Auto refresh is only applied if it was enabled before loadAd. Later calls do not
            // reach this scheduler.
            if (isAutoRefresh) {
                adScheduler.setAutoRefresh();
                adScheduler.setAutoRefreshDuration(refreshDuration);
            }

            adScheduler.start();
        } // End of else block
    }

    /**
     * Puts the interstitial ad into the container for fetching bid.
     *
     */
    private void putInterestitialAd(String slotUUID) {
        AdSize adSize = AdSize.SIZE_INTERSTITIAL;
        AdTargetingOptions adOptions = new AdTargetingOptions();

        adOptions.setAdvancedOption("slot", slotUUID);
        adOptions.setAdvancedOption("enableVideoAds", Boolean.FALSE.toString());

        AdSlot addSlot = new AdSlot(new AdController(context, adSize), adOptions);
        // One more than the last slot's number, starting at 1. For example, after slots 1 and 2
        // the next is 3.
        addSlot.setSlotNumber((adSlots.size() > 0) ? adSlots.get(adSlots.size() - 1).getSlotNumber() + 1 : 1);
        adSlots.add(addSlot);
        // Every interstitial uses the fixed key "9999x9999", so with two interstitial sizes the
        // later UUID replaces the earlier one.
        sizeSlotUUIDMap.put(9999 + "x" + 9999, slotUUID);
    }

    /**
     * Puts an ad of the given size into the container for fetching bid.
     *
     */
    private void putAdSize(String slotUUID, int adWidth, int adHeight) {

        AdController adController = new AdController(context, new AdSize(adWidth, adHeight));
        AdTargetingOptions adOptions = new AdTargetingOptions();

        adOptions.setAdvancedOption("slot", slotUUID);
        adOptions.setAdvancedOption("enableVideoAds", Boolean.FALSE.toString());

        AdSlot addSlot = new AdSlot(adController, adOptions);
        addSlot.setSlotNumber((adSlots.size() > 0) ? adSlots.get(adSlots.size() - 1).getSlotNumber() + 1 : 1);
        adSlots.add(addSlot);
        // Two sizes with equal width and height both get slots, but the map keeps only the later
        // UUID.
        sizeSlotUUIDMap.put(adWidth + "x" + adHeight, slotUUID);
    }
}
