/*
 * Holds the bid, creative, cid and demand-source identifiers of a BidMachine auction result. It
 * renders them as one ampersand-joined key=value string for creative-id reporting.
 */
package com.mopub.mobileads;

import com.mopub.mobileads.events.AdCreativeIdBundle;

import io.bidmachine.models.AuctionResult;

public final class AppodealAdCreativeId implements AdCreativeIdBundle {

	private final String bidId;
	private final String creativeId;
	private final String cid;
	private final String demandSource;

	public AppodealAdCreativeId(String bidId, String creativeId, String cid, String demandSource) {
		this.bidId = bidId;
		this.creativeId = creativeId;
		this.cid = cid;
		this.demandSource = demandSource;
	}

	@Override
	public String toStringReport() {
		// Null fields are written as the text "null", e.g.
		// BidId=b1&CreativeId=null&CId=c9&DemandSource=x.
		StringBuilder sb = new StringBuilder()
				.append("BidId=").append(bidId).append('&')
				.append("CreativeId=").append(creativeId)
				.append('&').append("CId=").append(cid)
				.append('&').append("DemandSource=").append(demandSource);
		return sb.toString();
	}

	/**
	 * Returns null for a null auction result, so callers must check the result before calling
	 * toStringReport().
	 */
	public static AppodealAdCreativeId fromAuctionResult(AuctionResult auctionResult) {
		AppodealAdCreativeId result = null;
		if (auctionResult != null) {
			String bidId = auctionResult.getId();
			String creativeId = auctionResult.getCreativeId();
			String cid = auctionResult.getCid();
			String demandSource = auctionResult.getDemandSource();
			result = new AppodealAdCreativeId(bidId, creativeId, cid, demandSource);
		}
		return result;
	}
}
