// Stand-in for BidMachine's io.bidmachine.BidMachine (the BidMachine SDK is not served): keeps the
// global targeting the app sets.
package io.bidmachine;

public final class BidMachine {
    private static TargetingParams targetingParams;

    private BidMachine() {
    }

    public static void setTargetingParams(TargetingParams params) {
        targetingParams = params;
    }

    public static TargetingParams getTargetingParams() {
        return targetingParams;
    }
}
