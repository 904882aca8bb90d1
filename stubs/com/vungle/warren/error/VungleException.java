// Stand-in for Vungle's com.vungle.warren.error.VungleException (not served).
package com.vungle.warren.error;

public class VungleException extends Exception {

    public static final int NO_SERVE = 1;

    private final int exceptionCode;

    public VungleException(int code) {
        super("Vungle error " + code + ": no ad server");
        exceptionCode = code;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
