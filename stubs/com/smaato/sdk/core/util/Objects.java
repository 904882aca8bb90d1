// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.Objects (the Smaato SDK is not served): the
// null check its classes call.
package com.smaato.sdk.core.util;

public final class Objects {
    private Objects() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
