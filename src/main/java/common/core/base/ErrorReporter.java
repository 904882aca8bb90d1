package common.core.base;

import reporting.ExceptionReporter;

/** Reports a state that should not happen; the app goes on. */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        ExceptionReporter.report(throwable);
    }
}
