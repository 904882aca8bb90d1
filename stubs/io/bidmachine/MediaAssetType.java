// Stand-in for BidMachine's io.bidmachine.MediaAssetType (the BidMachine SDK is not served).
package io.bidmachine;

public enum MediaAssetType {
    Icon, Image
}
