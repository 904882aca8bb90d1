// Stand-in for the failure reasons of the ad-quality SDK com.mibefen (renamed, not served).
package com.mibefen.sdk.engine;

public enum InitializationFailureReason {
    SDK_NOT_AVAILABLE("The ad-quality SDK is not available in this build");

    private final String readableHumanReason;

    InitializationFailureReason(String readableHumanReason) {
        this.readableHumanReason = readableHumanReason;
    }

    public String getReadableHumanReason() {
        return readableHumanReason;
    }
}
