package com.mopub.mobileads.mmb;

import java.util.concurrent.TimeUnit;

/**
 * A bid result stamped with the time it was received. An answer without a bid records that a
 * request came back empty.
 */
public class MMBAnswer {
    /**
     * The time period, in milliseconds, after which an algorithm answer is considered irrelevant
     */
    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(15);

    private MMBBid bid;
    private long timestamp;

    public MMBAnswer(MMBBid bid, long timestamp) {
        this.bid = bid;
        this.timestamp = timestamp;
    }

    public MMBAnswer(long timestamp) {
        this(null, timestamp);
    }

    /**
     * @return the answer timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * @return {@code true} if we stored a valid bid
     */
    public boolean hasBid() {
        return bid != null;
    }

    /**
     * @return the bid or {@code null} if not present
     */
    public MMBBid getBid() {
        return bid;
    }

    /**
     * @return {@code true} if the answer is older than 15 seconds
     */
    public boolean isExpired() {
        // Strictly greater, so an answer exactly 15000 ms old is still fresh. Timestamps must come
        // from System.currentTimeMillis() to compare correctly.
        return System.currentTimeMillis() - timestamp > TIMEOUT_MILLIS;
    }
}
