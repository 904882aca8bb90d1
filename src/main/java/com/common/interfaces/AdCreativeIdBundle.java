package com.common.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Creative identifiers and revenue of a shown ad, for tracking and ad reports.
 */
public interface AdCreativeIdBundle {

	/**
	 * Returned by {@link #getNativeAdSourceType()} when a bundle names no other source.
	 */
	String DEFAULT_NATIVE_AD_SOURCE_TYPE = "native";

	/**
	 * Revenue per view, or null when the bundle doesn't know it.
	 */
	@Nullable
	Double getRevenuePerView();

	/**
	 * A string with the creative's ids, or null when there are none.
	 */
	@Nullable
	String toStringReport();

	@Nullable
	default String getAdCreativeId() {
		return null;
	}

	@Nullable
	default String getAdBidId() {
		return null;
	}

	@Nullable
	default String getTierName() {
		return null;
	}

	@NonNull
	default String getNativeAdSourceType() {
		return DEFAULT_NATIVE_AD_SOURCE_TYPE;
	}

	/**
	 * The report with the bid id of the creative, or null when it has none.
	 */
	@Nullable
	default String toStringReportWithBidId() {
		return null;
	}
}
