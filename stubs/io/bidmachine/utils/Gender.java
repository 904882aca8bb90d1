// Stand-in for BidMachine's io.bidmachine.utils.Gender (the BidMachine SDK is not served): the
// user's gender in targeting.
package io.bidmachine.utils;

public enum Gender {
    Female, Male, Omitted
}
