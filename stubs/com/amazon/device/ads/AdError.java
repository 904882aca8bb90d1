// Stand-in for Amazon Publisher Services' com.amazon.device.ads.AdError (the APS SDK is not served;
// ad networks are not rebuilt): why a bid request gave no bid.
package com.amazon.device.ads;

public class AdError {

    public enum ErrorCode {
        NO_FILL, NETWORK_ERROR, INTERNAL_ERROR, REQUEST_ERROR
    }

    private final ErrorCode code;
    private final String message;

    public AdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
