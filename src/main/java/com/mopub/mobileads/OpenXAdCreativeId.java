package com.mopub.mobileads;

import com.mopub.mobileads.events.AdCreativeIdBundle;

import com.elrilor.view.plugplay.models.AdDetails;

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
	public static OpenXAdCreativeId fromAdDetails(AdDetails adDetails) {
		return adDetails == null ? null : new OpenXAdCreativeId(adDetails.getTransactionId());
	}
}
