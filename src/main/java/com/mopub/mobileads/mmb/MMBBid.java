package com.mopub.mobileads.mmb;

import androidx.annotation.NonNull;

/**
 * An Amazon bid kept by {@link MMBCache}: its price point and the keywords that go with the ad
 * request.
 */
public class MMBBid {
	private final int price;
	@NonNull
	private final String keywords;

	public MMBBid(int price, @NonNull String keywords) {
		this.price = price;
		this.keywords = keywords;
	}

	public int getPrice() {
		return price;
	}

	@NonNull
	public String getKeywords() {
		return keywords;
	}
}
