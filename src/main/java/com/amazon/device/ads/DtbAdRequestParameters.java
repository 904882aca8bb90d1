/*
 * Carries the inputs of one ad request from the ad loader to the scheduler: context, callback, ad
 * slots, the size-to-slot-UUID map, custom targeting and the metrics flag. The nested Builder
 * gathers the values and create() passes them to the constructor, which keeps every list and map
 * by reference, so changes the caller makes to them later are seen through the getters. Fields the
 * builder never sets reach the object as null, or false for the flag.
 */
package com.amazon.device.ads;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Parameters of an ad request.
 */
public class DtbAdRequestParameters {

    /**
     * Context of the hosting Application.
     */
    private Context context;

    /**
     * Callback of the ad request.
     */
    private DTBAdCallback callback;

    /**
     * The slots to request bids for, numbered from 1 in the order the loader added them.
     */
    private List<AdSlot> adSlots;

    /**
     * Keys are width + "x" + height, for example "320x50", mapped to the slot UUID for that size.
     */
    private Map<String, String> sizeSlotUUIDMap;

    /**
     * Extra targeting key-value pairs given by the publisher for this request.
     */
    private Map<String, String> customTargetMap;

    /**
     * Whether to submit the metrics for the requests created using this object.
     */
    private boolean submitMetrics = true;

    /**
     * Constructor used by the builder.
     */
    public DtbAdRequestParameters(final Context context, final DTBAdCallback callback, final List<AdSlot> adSlots,
                                  final Map<String, String> sizeSlotUUIDMap, final Map<String, String> customTargetMap,
                                  final boolean submitMetrics) {
        this.context = context;
        this.callback = callback;
        this.adSlots = adSlots;
        this.sizeSlotUUIDMap = sizeSlotUUIDMap;
        this.customTargetMap = customTargetMap;
        // Always overwrites the field's true initializer, so the value passed in is what counts.
        this.submitMetrics = submitMetrics;
    }

    public DTBAdCallback getCallback() {
        return callback;
    }

    public Context getContext() {
        return context;
    }

    public List<AdSlot> getAdSlots() {
        return adSlots;
    }

    public Map<String, String> getCustomTargetMap() {
        return customTargetMap;
    }

    public Map<String, String> getSizeSlotUUIDMap() {
        return sizeSlotUUIDMap;
    }

    public boolean isSubmitMetrics() {
        return submitMetrics;
    }

    /**
     * Builder to create DtbAdRequestParameters.
     */
    public static class Builder {

        private Context mContext;

        private DTBAdCallback mCallback;

        private List<AdSlot> mAdSlots;

        private Map<String, String> mCustomTargetMap;

        private Map<String, String> mSizeSlotUUIDMap;

        /**
         * Defaults to false, so create() without a submitMetrics call yields false even though the
         * outer field starts as true.
         */
        private boolean mSubmitMetrics;

        public Builder context(Context context) {
            mContext = context;
            return this;
        }

        public Builder callback(DTBAdCallback callback) {
            mCallback = callback;
            return this;
        }

        public Builder adSlots(List<AdSlot> adSlots) {
            mAdSlots = adSlots;
            return this;
        }

        public Builder customTargetMap(Map<String, String> customTargetMap) {
            mCustomTargetMap = customTargetMap;
            return this;
        }

        public Builder sizeSlotUUIDMap(Map<String, String> sizeSlotUUIDMap) {
            mSizeSlotUUIDMap = sizeSlotUUIDMap;
            return this;
        }

        public Builder submitMetrics(boolean submitMetrics) {
            mSubmitMetrics = submitMetrics;
            return this;
        }

        public DtbAdRequestParameters create() {
            // Each call makes a new object that shares the same list and map references held by
            // this builder.
            return new DtbAdRequestParameters(mContext, mCallback, mAdSlots, mSizeSlotUUIDMap, mCustomTargetMap, mSubmitMetrics);
        }
    }
}
