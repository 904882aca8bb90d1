package com.mopub.mobileads;

import com.mopub.mobileads.events.AdCreativeIdBundle;

import d.g.b.a.d.c_2;

/**
 * Reports the transaction id of an OpenX ad.
 */
public final class OpenXAdCreativeId implements AdCreativeIdBundle {

	private final String transactionId;

	public OpenXAdCreativeId(String transactionId) {
		this.transactionId = transactionId;
	}

	@Override
	public String toStringReport() {
		return "TransactionId=" + transactionId;
	}

	/**
	 * Returns null only for null ad details.
	 */
	public static OpenXAdCreativeId fromAdDetails(c_2 adDetails) {
		return adDetails == null ? null : new OpenXAdCreativeId(adDetails.getTransactionId());
	}
}
