// The maker's MoPub fork: MoPub 5.13.1's AdResponse (from the served sources jar; its licence header below is
// kept) with the members the app calls. Compiled before the served SDK, so this copy wins.
// Copyright 2018-2020 Twitter, Inc.
// Licensed under the MoPub SDK License Agreement
// http://www.mopub.com/legal/sdk-license-agreement/

package com.mopub.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.MoPub.BrowserAgent;
import com.mopub.common.Preconditions;
import com.mopub.common.util.DateAndTime;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.mopub.common.Constants.VIDEO_CONTROLLER_ONE;

public class AdResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Nullable
    private final String mAdType;

    @Nullable
    private final String mAdGroupId;

    @Nullable
    private final String mAdUnitId;

    @Nullable
    private final String mFullAdType;
    @Nullable
    private final String mNetworkType;

    @Nullable
    private final String mRewardedVideoCurrencyName;
    @Nullable
    private final String mRewardedVideoCurrencyAmount;
    @Nullable
    private final String mRewardedCurrencies;
    @Nullable
    private final String mRewardedVideoCompletionUrl;
    @Nullable
    private final Integer mRewardedDuration;
    private final boolean mShouldRewardOnClick;

    @Nullable
    private final ImpressionData mImpressionData;
    @Nullable
    private final String mClickTrackingUrl;
    @NonNull
    private final List<String> mImpressionTrackingUrls;
    @Nullable
    private final String mFailoverUrl;
    @Nullable
    private final String mBeforeLoadUrl;
    @NonNull
    private final List<String> mAfterLoadUrls;
    @NonNull
    private final List<String> mAfterLoadSuccessUrls;
    @NonNull
    private final List<String> mAfterLoadFailUrls;
    @Nullable
    private final String mRequestId;

    @Nullable
    private final Integer mWidth;
    @Nullable
    private final Integer mHeight;
    @Nullable
    private final Integer mAdTimeoutDelayMillis;
    @Nullable
    private final Integer mRefreshTimeMillis;
    @Nullable
    private final String mBannerImpressionMinVisibleDips;
    @Nullable
    private final String mBannerImpressionMinVisibleMs;
    @Nullable
    private final String mDspCreativeId;

    @Nullable
    private final String mResponseBody;
    @Nullable
    private final JSONObject mJsonBody;

    @Nullable
    private final String mBaseAdClassName;
    @Nullable
    private final BrowserAgent mBrowserAgent;
    @NonNull
    private final Map<String, String> mServerExtras;

    private final long mTimestamp;

    private final boolean mAllowCustomClose;

    // Fork: the tier name of the line item and whether it won an auction (bidding).
    @Nullable
    private final String mTierName;
    private final boolean mBidding;
    // Fork: the banner rotation's values of a line item: the height (px) of the marker the
    // rotation draws over the ad, and the time (ms) this ad stays before the next one (null: the
    // rotation's own rate); and the custom event class the line item names, when the base ad that
    // runs it is a wrapper.
    private final int mMarkerOffset;
    @Nullable
    private final Integer mRotationRate;
    @Nullable
    private final String mRealCustomEventClassName;

    private AdResponse(@NonNull Builder builder) {

        mAdType = builder.adType;
        mAdGroupId = builder.adGroupId;
        mAdUnitId = builder.adUnitId;
        mFullAdType = builder.fullAdType;
        mNetworkType = builder.networkType;

        mRewardedVideoCurrencyName = builder.rewardedVideoCurrencyName;
        mRewardedVideoCurrencyAmount = builder.rewardedVideoCurrencyAmount;
        mRewardedCurrencies = builder.rewardedCurrencies;
        mRewardedVideoCompletionUrl = builder.rewardedVideoCompletionUrl;
        mRewardedDuration = builder.rewardedDuration;
        mShouldRewardOnClick = builder.shouldRewardOnClick;

        mImpressionData = builder.impressionData;
        mClickTrackingUrl = builder.clickTrackingUrl;
        mImpressionTrackingUrls = builder.impressionTrackingUrls;
        mFailoverUrl = builder.failoverUrl;
        mBeforeLoadUrl = builder.beforeLoadUrl;
        mAfterLoadUrls = builder.afterLoadUrls;
        mAfterLoadSuccessUrls = builder.afterLoadSuccessUrls;
        mAfterLoadFailUrls = builder.afterLoadFailUrls;
        mRequestId = builder.requestId;
        mWidth = builder.width;
        mHeight = builder.height;
        mAdTimeoutDelayMillis = builder.adTimeoutDelayMillis;
        mRefreshTimeMillis = builder.refreshTimeMillis;
        mBannerImpressionMinVisibleDips = builder.bannerImpressionMinVisibleDips;
        mBannerImpressionMinVisibleMs = builder.bannerImpressionMinVisibleMs;
        mDspCreativeId = builder.dspCreativeId;
        mResponseBody = builder.responseBody;
        mJsonBody = builder.jsonBody;
        mBaseAdClassName = builder.customEventClassName;
        mBrowserAgent = builder.browserAgent;
        mServerExtras = builder.serverExtras;
        mTimestamp = DateAndTime.now().getTime();
        mAllowCustomClose = builder.allowCustomClose;
        mTierName = builder.tierName;
        mBidding = builder.bidding;
        mMarkerOffset = builder.markerOffset;
        mRotationRate = builder.rotationRate;
        mRealCustomEventClassName = builder.realCustomEventClassName;
    }

    public boolean hasJson() {
        return mJsonBody != null;
    }

    @Nullable
    public JSONObject getJsonBody() {
        return mJsonBody;
    }

    @Nullable
    public String getStringBody() {
        return mResponseBody;
    }

    @Nullable
    public String getAdType() {
        return mAdType;
    }

    @Nullable
    public String getAdGroupId() {
        return mAdGroupId;
    }

    @Nullable
    public String getFullAdType() {
        return mFullAdType;
    }

    @Nullable
    public String getAdUnitId() {
        return mAdUnitId;
    }

    @Nullable
    public String getNetworkType() {
        return mNetworkType;
    }

    @Nullable
    public String getRewardedVideoCurrencyName() {
        return mRewardedVideoCurrencyName;
    }

    @Nullable
    public String getRewardedVideoCurrencyAmount() {
        return mRewardedVideoCurrencyAmount;
    }

    @Nullable
    public String getRewardedCurrencies() {
        return mRewardedCurrencies;
    }

    @Nullable
    public String getRewardedVideoCompletionUrl() {
        return mRewardedVideoCompletionUrl;
    }

    @Nullable
    public Integer getRewardedDuration() {
        return mRewardedDuration;
    }

    public boolean shouldRewardOnClick() {
        return mShouldRewardOnClick;
    }

    @Nullable
    public ImpressionData getImpressionData() {
        return mImpressionData;
    }

    @Nullable
    public String getClickTrackingUrl() {
        return mClickTrackingUrl;
    }

    @NonNull
    public List<String> getImpressionTrackingUrls() {
        return mImpressionTrackingUrls;
    }

    @Deprecated
    @Nullable
    public String getFailoverUrl() {
        return mFailoverUrl;
    }

    @Nullable
    public String getBeforeLoadUrl() {
        return mBeforeLoadUrl;
    }

    @NonNull
    public List<String> getAfterLoadUrls() {
        return mAfterLoadUrls;
    }

    @NonNull
    public List<String> getAfterLoadSuccessUrls() {
        return mAfterLoadSuccessUrls;
    }

    @NonNull
    public List<String> getAfterLoadFailUrls() {
        return mAfterLoadFailUrls;
    }

    @Nullable
    public String getRequestId() {
        return mRequestId;
    }

    @Nullable
    public Integer getWidth() {
        return mWidth;
    }

    @Nullable
    public Integer getHeight() {
        return mHeight;
    }

    @NonNull
    public Integer getAdTimeoutMillis(int defaultValue) {
        if (mAdTimeoutDelayMillis == null || mAdTimeoutDelayMillis < 1000) {
            return defaultValue;
        }
        return mAdTimeoutDelayMillis;
    }

    @Nullable
    public Integer getRefreshTimeMillis() {
        return mRefreshTimeMillis;
    }

    @Nullable
    public String getImpressionMinVisibleDips() {
        return mBannerImpressionMinVisibleDips;
    }

    @Nullable
    public String getImpressionMinVisibleMs() {
        return mBannerImpressionMinVisibleMs;
    }

    @Nullable
    public String getDspCreativeId() {
        return mDspCreativeId;
    }

    @Nullable
    @Deprecated
    public String getCustomEventClassName() {
        return getBaseAdClassName();
    }

    @Nullable
    public String getBaseAdClassName() {
        return mBaseAdClassName;
    }

    @Nullable
    public BrowserAgent getBrowserAgent() { return mBrowserAgent; }

    @NonNull
    public Map<String, String> getServerExtras() {
        // Strings are immutable, so this works as a "deep" copy.
        return new TreeMap<>(mServerExtras);
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public boolean allowCustomClose() {
        return mAllowCustomClose;
    }

    /**
     * getTierName and isBidding are not members of MoPub's AdResponse; a builder that never got
     * setTierName or setBidding yields null and false here.
     */
    @Nullable
    public String getTierName() {
        return mTierName;
    }

    public boolean isBidding() {
        return mBidding;
    }

    /**
     * Not a member of MoPub's AdResponse; a builder that never called setMarkerOffset leaves this
     * at 0, the int default.
     */
    public int getMarkerOffset() {
        return mMarkerOffset;
    }

    @Nullable
    public Integer getRotationRate() {
        return mRotationRate;
    }

    /**
     * MoPub's AdResponse has no such getter. Here the real class name wins when the builder was
     * given one, and otherwise the base ad class name is returned. With only
     * setBaseAdClassName("A") called it gives "A"; with setRealCustomEventClassName("B") also
     * called it gives "B"; with neither it gives null.
     */
    @Nullable
    public String getRealCustomEventClassName() {
        return mRealCustomEventClassName != null ? mRealCustomEventClassName : mBaseAdClassName;
    }

    /**
     * Unlike MoPub's toBuilder, this one also carries the tier name, bidding flag, marker offset,
     * rotation rate and real class name into the new builder, so a response rebuilt from it keeps
     * those values.
     */
    public Builder toBuilder() {
        return new Builder()
                .setAdType(mAdType)
                .setAdGroupId(mAdGroupId)
                .setNetworkType(mNetworkType)
                .setRewardedVideoCurrencyName(mRewardedVideoCurrencyName)
                .setRewardedVideoCurrencyAmount(mRewardedVideoCurrencyAmount)
                .setRewardedCurrencies(mRewardedCurrencies)
                .setRewardedVideoCompletionUrl(mRewardedVideoCompletionUrl)
                .setRewardedDuration(mRewardedDuration)
                .setShouldRewardOnClick(mShouldRewardOnClick)
                .setAllowCustomClose(mAllowCustomClose)
                .setImpressionData(mImpressionData)
                .setClickTrackingUrl(mClickTrackingUrl)
                .setImpressionTrackingUrls(mImpressionTrackingUrls)
                .setFailoverUrl(mFailoverUrl)
                .setBeforeLoadUrl(mBeforeLoadUrl)
                .setAfterLoadUrls(mAfterLoadUrls)
                .setAfterLoadSuccessUrls(mAfterLoadSuccessUrls)
                .setAfterLoadFailUrls(mAfterLoadFailUrls)
                .setDimensions(mWidth, mHeight)
                .setAdTimeoutDelayMilliseconds(mAdTimeoutDelayMillis)
                .setRefreshTimeMilliseconds(mRefreshTimeMillis)
                .setBannerImpressionMinVisibleDips(mBannerImpressionMinVisibleDips)
                .setBannerImpressionMinVisibleMs(mBannerImpressionMinVisibleMs)
                .setDspCreativeId(mDspCreativeId)
                .setResponseBody(mResponseBody)
                .setJsonBody(mJsonBody)
                .setBaseAdClassName(mBaseAdClassName)
                .setBrowserAgent(mBrowserAgent)
                .setAllowCustomClose(mAllowCustomClose)
                .setTierName(mTierName)
                .setBidding(mBidding)
                .setMarkerOffset(mMarkerOffset)
                .setRotationRate(mRotationRate)
                .setRealCustomEventClassName(mRealCustomEventClassName)
                .setServerExtras(mServerExtras);
    }

    public static class Builder {
        private String adType;
        private String adGroupId;
        private String adUnitId;
        private String fullAdType;
        private String networkType;

        private String rewardedVideoCurrencyName;
        private String rewardedVideoCurrencyAmount;
        private String rewardedCurrencies;
        private String rewardedVideoCompletionUrl;
        private Integer rewardedDuration;
        private boolean shouldRewardOnClick;

        private ImpressionData impressionData;
        private String clickTrackingUrl;
        private List<String> impressionTrackingUrls = new ArrayList<>();
        private String failoverUrl;
        private String beforeLoadUrl;
        private List<String> afterLoadUrls = new ArrayList<>();
        private List<String> afterLoadSuccessUrls = new ArrayList<>();
        private List<String> afterLoadFailUrls = new ArrayList<>();
        private String requestId;

        private Integer width;
        private Integer height;
        private Integer adTimeoutDelayMillis;
        private Integer refreshTimeMillis;
        private String bannerImpressionMinVisibleDips;
        private String bannerImpressionMinVisibleMs;
        private String dspCreativeId;

        private String responseBody;
        private JSONObject jsonBody;

        private String customEventClassName;
        private BrowserAgent browserAgent;

        private Map<String, String> serverExtras = new TreeMap<>();

        private boolean allowCustomClose = false;
        private String tierName;
        private boolean bidding;
        private int markerOffset;
        private Integer rotationRate;
        private String realCustomEventClassName;

        public Builder setAdType(@Nullable final String adType) {
            this.adType = adType;
            return this;
        }

        public Builder setAdGroupId(@Nullable final String adGroupId) {
            this.adGroupId = adGroupId;
            return this;
        }

        public Builder setAdUnitId(@Nullable final String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder setFullAdType(@Nullable final String fullAdType) {
            this.fullAdType = fullAdType;
            return this;
        }

        public Builder setNetworkType(@Nullable final String networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setRewardedVideoCurrencyName(
                @Nullable final String rewardedVideoCurrencyName) {
            this.rewardedVideoCurrencyName = rewardedVideoCurrencyName;
            return this;
        }

        public Builder setRewardedVideoCurrencyAmount(
                @Nullable final String rewardedVideoCurrencyAmount) {
            this.rewardedVideoCurrencyAmount = rewardedVideoCurrencyAmount;
            return this;
        }

        public Builder setRewardedCurrencies(@Nullable final String rewardedCurrencies) {
            this.rewardedCurrencies = rewardedCurrencies;
            return this;
        }

        public Builder setRewardedVideoCompletionUrl(
                @Nullable final String rewardedVideoCompletionUrl) {
            this.rewardedVideoCompletionUrl = rewardedVideoCompletionUrl;
            return this;
        }

        public Builder setRewardedDuration(@Nullable final Integer rewardedDuration) {
            this.rewardedDuration = rewardedDuration;
            return this;
        }

        public Builder setShouldRewardOnClick(final boolean shouldRewardOnClick) {
            this.shouldRewardOnClick = shouldRewardOnClick;
            return this;
        }

        public Builder setImpressionData(@Nullable ImpressionData impressionData) {
            this.impressionData = impressionData;
            return this;
        }

        public Builder setClickTrackingUrl(@Nullable final String clickTrackingUrl) {
            this.clickTrackingUrl = clickTrackingUrl;
            return this;
        }

        public Builder setImpressionTrackingUrls(@NonNull final List<String> impressionTrackingUrls) {
            Preconditions.checkNotNull(impressionTrackingUrls);

            this.impressionTrackingUrls = impressionTrackingUrls;
            return this;
        }

        public Builder setFailoverUrl(@Nullable final String failoverUrl) {
            this.failoverUrl = failoverUrl;
            return this;
        }

        public Builder setBeforeLoadUrl(@Nullable final String beforeLoadUrl) {
            this.beforeLoadUrl = beforeLoadUrl;
            return this;
        }

        public Builder setAfterLoadUrls(@NonNull final List<String> afterLoadUrls) {
            Preconditions.checkNotNull(afterLoadUrls);
            this.afterLoadUrls = afterLoadUrls;
            return this;
        }

        public Builder setAfterLoadSuccessUrls(@NonNull final List<String> afterLoadSuccessUrls) {
            Preconditions.checkNotNull(afterLoadSuccessUrls);
            this.afterLoadSuccessUrls = afterLoadSuccessUrls;
            return this;
        }

        public Builder setAfterLoadFailUrls(@NonNull final List<String> afterLoadFailUrls) {
            Preconditions.checkNotNull(afterLoadFailUrls);
            this.afterLoadFailUrls = afterLoadFailUrls;
            return this;
        }

        public Builder setRequestId(@Nullable final String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setDimensions(@Nullable final Integer width,
                @Nullable final Integer height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAdTimeoutDelayMilliseconds(@Nullable final Integer adTimeoutDelayMilliseconds) {
            this.adTimeoutDelayMillis = adTimeoutDelayMilliseconds;
            return this;
        }

        public Builder setRefreshTimeMilliseconds(@Nullable final Integer refreshTimeMilliseconds) {
            this.refreshTimeMillis = refreshTimeMilliseconds;
            return this;
        }

        public Builder setBannerImpressionMinVisibleDips(@Nullable final String bannerImpressionMinVisibleDips) {
            this.bannerImpressionMinVisibleDips = bannerImpressionMinVisibleDips;
            return this;
        }

        public Builder setBannerImpressionMinVisibleMs(@Nullable final String bannerImpressionMinVisibleMs) {
            this.bannerImpressionMinVisibleMs = bannerImpressionMinVisibleMs;
            return this;
        }

        public Builder setDspCreativeId(@Nullable final String dspCreativeId) {
            this.dspCreativeId = dspCreativeId;
            return this;
        }

        public Builder setResponseBody(@Nullable final String responseBody) {
            this.responseBody = responseBody;
            return this;
        }

        public Builder setJsonBody(@Nullable final JSONObject jsonBody) {
            this.jsonBody = jsonBody;
            return this;
        }

        public Builder setBaseAdClassName(@Nullable final String customEventClassName) {
            this.customEventClassName = customEventClassName;
            return this;
        }

        public Builder setBrowserAgent(@Nullable final BrowserAgent browserAgent) {
            this.browserAgent = browserAgent;
            return this;
        }

        public Builder setServerExtras(@Nullable final Map<String, String> serverExtras) {
            if (serverExtras == null) {
                this.serverExtras = new TreeMap<>();
            } else {
                this.serverExtras = new TreeMap<>(serverExtras);
            }
            return this;
        }

        public Builder setAllowCustomClose(final boolean allow) {
            allowCustomClose = allow;
            return this;
        }

        public Builder setTierName(@Nullable final String tierName) {
            this.tierName = tierName;
            return this;
        }

        public Builder setBidding(final boolean bidding) {
            this.bidding = bidding;
            return this;
        }

        public Builder setMarkerOffset(final int markerOffset) {
            this.markerOffset = markerOffset;
            return this;
        }

        public Builder setRotationRate(@Nullable final Integer rotationRate) {
            this.rotationRate = rotationRate;
            return this;
        }

        public Builder setRealCustomEventClassName(@Nullable final String realCustomEventClassName) {
            this.realCustomEventClassName = realCustomEventClassName;
            return this;
        }

        public AdResponse build() {
            return new AdResponse(this);
        }
    }
}
