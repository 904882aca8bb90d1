// Stand-in for BidMachine's io.bidmachine.models.AuctionResult (the BidMachine SDK is not served).
// Only the members the app reads; the stand-in SDK runs no auction, so no real result exists.
package io.bidmachine.models;

public class AuctionResult {
	private final String id;
	private final String creativeId;
	private final String cid;
	private final String demandSource;
	private final double price;

	public AuctionResult(String id, String creativeId, String cid, String demandSource, double price) {
		this.id = id;
		this.creativeId = creativeId;
		this.cid = cid;
		this.demandSource = demandSource;
		this.price = price;
	}

	public String getId() {
		return id;
	}

	public String getCreativeId() {
		return creativeId;
	}

	public String getCid() {
		return cid;
	}

	public String getDemandSource() {
		return demandSource;
	}

	public double getPrice() {
		return price;
	}
}
