/*
 * Immutable value built through its Builder: each setter stores one field and returns the builder,
 * and build copies the fields into final ones. Both extras maps are copied at build time and
 * wrapped read-only. Later changes to the maps handed to the builder therefore don't reach a built
 * AdData, and callers can't change the maps it returns. Unset fields stay null, except these: the
 * maps default to empty, the round defaults to 0 and isBidding defaults to false.
 */
package com.miteza.view.baseAd;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.interfaces.NativeAdType;
import com.miteza.util.AdSize;
import com.miteza.util.AdType;
import com.miteza.util.BannerAdType;
import com.miteza.utils.WaterfallRound;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What an in-house ad is loaded with: the adapter class that shows it, its tier name, kind and
 * payload (e.g. the HTML of an MRAID creative), and the local extras of the request; a waterfall
 * entry adds its size, revenue, round and the server extras of its network.
 */
public class AdData {
	@Nullable
	private final String adapterName;
	@Nullable
	private final String tierName;
	@Nullable
	private final BannerAdType bannerAdType;
	@Nullable
	private final AdType adType;
	@Nullable
	private final String adPayload;
	@NonNull
	private final Map<String, Object> localExtras;
	@Nullable
	private final AdSize adSize;
	/**
	 * Null when the entry has no revenue; it is kept boxed so that zero and unknown stay distinct.
	 */
	@Nullable
	private final Double waterfallRevenue;
	private final boolean isBidding;
	@NonNull
	private final WaterfallRound auctionRound;
	@NonNull
	private final Map<String, String> serverExtras;
	@Nullable
	private final NativeAdType nativeAdType;

	private AdData(Builder builder) {
		adapterName = builder.adapterName;
		tierName = builder.tierName;
		bannerAdType = builder.bannerAdType;
		adType = builder.adType;
		adPayload = builder.adPayload;
		// Copies the builder's map into a fresh HashMap before wrapping it, so a map the caller
		// keeps changing can't alter this ad's extras; the values themselves are shared, not
		// copied.
		localExtras = Collections.unmodifiableMap(new HashMap<>(builder.localExtras));
		adSize = builder.adSize;
		waterfallRevenue = builder.waterfallRevenue;
		isBidding = builder.isBidding;
		auctionRound = builder.auctionRound;
		// Same snapshot as the local extras, taken of the network's server extras.
		serverExtras = Collections.unmodifiableMap(new HashMap<>(builder.serverExtras));
		nativeAdType = builder.nativeAdType;
	}

	/**
	 * The kind of native ad an entry of a native waterfall loads; null for a banner entry.
	 */
	@Nullable
	public NativeAdType getNativeAdType() {
		return nativeAdType;
	}

	@Nullable
	public String getAdapterName() {
		return adapterName;
	}

	@Nullable
	public String getTierName() {
		return tierName;
	}

	@Nullable
	public BannerAdType getBannerAdType() {
		return bannerAdType;
	}

	@Nullable
	public AdType getAdType() {
		return adType;
	}

	@Nullable
	public String getAdPayload() {
		return adPayload;
	}

	@NonNull
	public Map<String, Object> getLocalExtras() {
		return localExtras;
	}

	@Nullable
	public AdSize getAdSize() {
		return adSize;
	}

	@Nullable
	public Double getWaterfallRevenue() {
		return waterfallRevenue;
	}

	public boolean isBidding() {
		return isBidding;
	}

	@NonNull
	public WaterfallRound getAuctionRound() {
		return auctionRound;
	}

	@NonNull
	public Map<String, String> getServerExtras() {
		return serverExtras;
	}

	public static class Builder {
		private String adapterName;
		private String tierName;
		private BannerAdType bannerAdType;
		private AdType adType;
		private String adPayload;
		/**
		 * The wildcard lets any String-keyed map be passed; the constructor's copy widens it to
		 * Object values.
		 */
		private Map<String, ?> localExtras = Collections.emptyMap();
		private AdSize adSize;
		private Double waterfallRevenue;
		private boolean isBidding;
		/**
		 * Round 0 is the main waterfall, so an AdData built without a round counts as not
		 * extended.
		 */
		private WaterfallRound auctionRound = new WaterfallRound(0);
		private Map<String, String> serverExtras = Collections.emptyMap();
		private NativeAdType nativeAdType;

		public Builder adapterName(@Nullable String adapterName) {
			this.adapterName = adapterName;
			return this;
		}

		public Builder tierName(@Nullable String tierName) {
			this.tierName = tierName;
			return this;
		}

		public Builder bannerAdType(@Nullable BannerAdType bannerAdType) {
			this.bannerAdType = bannerAdType;
			return this;
		}

		public Builder adType(@Nullable AdType adType) {
			this.adType = adType;
			return this;
		}

		public Builder adPayload(@Nullable String adPayload) {
			this.adPayload = adPayload;
			return this;
		}

		public Builder localExtras(@Nullable Map<String, ?> localExtras) {
			// A null map becomes the empty map, which keeps getLocalExtras non-null.
			this.localExtras = localExtras == null ? Collections.emptyMap() : localExtras;
			return this;
		}

		public Builder adSize(@Nullable AdSize adSize) {
			this.adSize = adSize;
			return this;
		}

		public Builder waterfallRevenue(@Nullable Double waterfallRevenue) {
			this.waterfallRevenue = waterfallRevenue;
			return this;
		}

		public Builder isBidding(boolean isBidding) {
			this.isBidding = isBidding;
			return this;
		}

		public Builder auctionRound(@NonNull WaterfallRound auctionRound) {
			this.auctionRound = auctionRound;
			return this;
		}

		public Builder serverExtras(@Nullable Map<String, String> serverExtras) {
			// Null becomes empty here too, as for the local extras.
			this.serverExtras = serverExtras == null ? Collections.emptyMap() : serverExtras;
			return this;
		}

		public Builder nativeAdType(@Nullable NativeAdType nativeAdType) {
			this.nativeAdType = nativeAdType;
			return this;
		}

		/**
		 * Each call makes a new AdData from the builder's current fields, so one builder can
		 * produce several ads that share settings.
		 */
		public AdData build() {
			return new AdData(this);
		}
	}
}
