// Stand-in for BidMachine's io.bidmachine.PriceFloorParams (the BidMachine SDK is not served): the
// floors would go to the auction, which the stand-in SDK doesn't run.
package io.bidmachine;

public class PriceFloorParams {
    public PriceFloorParams addPriceFloor(double price) {
        return this;
    }
}
