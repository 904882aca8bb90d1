// Stand-in for BidMachine's io.bidmachine.utils.BMError (the BidMachine SDK is not served; ad
// networks are not rebuilt): why a request or an ad failed. Only the kinds the app tells apart,
// and NoContent, the answer of an auction without a bid.
package io.bidmachine.utils;

public class BMError {

    public static final BMError Server = new BMError("Server error");
    public static final BMError NoConnection = new BMError("No connection");
    public static final BMError TimeoutError = new BMError("Timeout");
    public static final BMError Request = new BMError("Request error");
    public static final BMError AlreadyShown = new BMError("Ad already shown");
    public static final BMError Destroyed = new BMError("Ad destroyed");
    public static final BMError Expired = new BMError("Ad expired");
    public static final BMError NoContent = new BMError("No content");

    private final String message;

    private BMError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
