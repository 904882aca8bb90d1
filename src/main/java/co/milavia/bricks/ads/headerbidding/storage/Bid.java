package co.milavia.bricks.ads.headerbidding.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

/**
 * One header-bidding answer: its price, what it was made for, the adapter that shows it, the
 * keywords that are sent with the ad request and the extras handed to that adapter. A bid lives
 * until {@link #getLifeTimeMillis()} (uptime millis); one without a lifetime
 * ({@code Long.MIN_VALUE}) is good only while it is new.
 */
public class Bid {

	private final double cost;
	@NonNull
	private final BidType type;
	@Nullable
	private final String adapterName;
	@Nullable
	private final String keywords;
	private final long lifeTimeMillis;
	@NonNull
	private final Map<String, Object> localExtras;
	private boolean isNew = true;

	public Bid(double cost, @NonNull BidType type, @Nullable String adapterName, @Nullable String keywords,
			   long lifeTimeMillis, @Nullable Map<String, ?> localExtras) {
		this.cost = cost;
		this.type = type;
		this.adapterName = adapterName;
		this.keywords = keywords;
		this.lifeTimeMillis = lifeTimeMillis;
		this.localExtras = localExtras == null ? Collections.emptyMap() : Collections.unmodifiableMap(localExtras);
	}

	public Bid(double cost, @NonNull BidType type, @Nullable String adapterName, long lifeTimeMillis,
			   @Nullable Map<String, ?> localExtras) {
		this(cost, type, adapterName, null, lifeTimeMillis, localExtras);
	}

	public double getCost() {
		return cost;
	}

	@NonNull
	public BidType getType() {
		return type;
	}

	@Nullable
	public String getAdapterName() {
		return adapterName;
	}

	@Nullable
	public String getKeywords() {
		return keywords;
	}

	public long getLifeTimeMillis() {
		return lifeTimeMillis;
	}

	@NonNull
	public Map<String, Object> getLocalExtras() {
		return localExtras;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	@NonNull
	@Override
	public String toString() {
		return "Bid{" + type + ", cost=" + cost + ", adapter=" + adapterName + ", keywords=" + keywords + "}";
	}
}
