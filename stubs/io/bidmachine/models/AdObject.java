// Stand-in for BidMachine's io.bidmachine.models.AdObject (the BidMachine SDK is not served): a
// loaded ad and its parameters.
package io.bidmachine.models;

public interface AdObject {
    AdObjectParams getParams();
}
