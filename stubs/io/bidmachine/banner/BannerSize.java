// Stand-in for BidMachine's io.bidmachine.banner.BannerSize (the BidMachine SDK is not served).
package io.bidmachine.banner;

public enum BannerSize {
    Size_320x50, Size_300x250
}
