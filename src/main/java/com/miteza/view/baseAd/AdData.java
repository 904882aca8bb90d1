package com.miteza.view.baseAd;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miteza.util.AdType;
import com.miteza.util.BannerAdType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What an in-house ad is loaded with: the adapter class that shows it, its tier name, kind and
 * payload (e.g. the HTML of an MRAID creative), and the local extras of the request.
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

	private AdData(Builder builder) {
		adapterName = builder.adapterName;
		tierName = builder.tierName;
		bannerAdType = builder.bannerAdType;
		adType = builder.adType;
		adPayload = builder.adPayload;
		localExtras = Collections.unmodifiableMap(new HashMap<>(builder.localExtras));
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

	public static class Builder {
		private String adapterName;
		private String tierName;
		private BannerAdType bannerAdType;
		private AdType adType;
		private String adPayload;
		private Map<String, ?> localExtras = Collections.emptyMap();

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
			this.localExtras = localExtras == null ? Collections.emptyMap() : localExtras;
			return this;
		}

		public AdData build() {
			return new AdData(this);
		}
	}
}
