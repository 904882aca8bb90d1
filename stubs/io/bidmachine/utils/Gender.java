// Stand-in for BidMachine's io.bidmachine.utils.Gender (the BidMachine SDK is not served).
package io.bidmachine.utils;

public enum Gender {
    Female, Male, Omitted
}
