// Stand-in for BidMachine's io.bidmachine.utils.BMError (the BidMachine SDK is not served): the
// error values the app maps; the stand-in SDK answers every load with NoContent (no fill).
package io.bidmachine.utils;

public class BMError {
    public static final BMError Request = new BMError(100, "Request failed");
    public static final BMError Server = new BMError(101, "Server error");
    public static final BMError NoConnection = new BMError(102, "No connection");
    public static final BMError TimeoutError = new BMError(103, "Timeout");
    public static final BMError Internal = new BMError(104, "Internal error");
    public static final BMError NoContent = new BMError(105, "No content");
    public static final BMError IncorrectAdUnit = new BMError(106, "Incorrect ad unit");
    public static final BMError AlreadyShown = new BMError(107, "Already shown");
    public static final BMError Destroyed = new BMError(108, "Destroyed");
    public static final BMError Expired = new BMError(109, "Expired");

    private final int code;
    private final String message;

    private BMError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
