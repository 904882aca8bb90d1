/*
 * Exception carrying an error param, which also becomes the exception message, along with a
 * user-facing message and a cancelled flag. The Companion's fromThrowable returns AuthErrors
 * unchanged and replaces any other throwable with an empty, non-cancelled error. cancelled()
 * builds an empty error with the flag set. Subclasses use the mask constructor to take the default
 * flag.
 */
package mobi.garlavel.social.auth.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class AuthError extends Exception {

    public static final Companion Companion = new Companion(null);
    private final String errorParam;
    private final String errorMessage;
    private boolean isCancelled;

    public AuthError(@NotNull String errorParam, @NotNull String errorMessage, boolean isCancelled) {
        // getMessage() therefore returns errorParam, not errorMessage.
        super(errorParam);
        this.errorParam = errorParam;
        this.errorMessage = errorMessage;
        this.isCancelled = isCancelled;
    }

    /**
     * Static shortcut to Companion.fromThrowable.
     */
    public static final AuthError fromThrowable(@NotNull Throwable throwable) {
        return Companion.fromThrowable(throwable);
    }

    @NotNull
    public final String getErrorMessage() {
        return errorMessage;
    }

    @NotNull
    public final String getErrorParam() {
        return errorParam;
    }

    public final boolean isCancelled() {
        return isCancelled;
    }

    public String toString() {
        return "AuthError(errorParam='" + errorParam + "', errorMessage='" + errorMessage + "', isCancelled=" + isCancelled + ")";
    }

    /**
     * Bit 4 of the mask means isCancelled was not supplied, so it becomes false; a mask of 4 gives
     * false whatever value is passed.
     */
    public AuthError(String errorParam, String errorMessage, boolean isCancelled, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(errorParam, errorMessage, (i & 4) != 0 ? false : isCancelled);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AuthError fromThrowable(Throwable throwable) {
            Intrinsics.checkParameterIsNotNull(throwable, "throwable");
            AuthError authError = throwable instanceof AuthError ? (AuthError) throwable : null;
            if (authError == null) {
                // The other throwable's message and cause are not kept.
                return new AuthError("", "", false, 4, null);
            }
            return authError;
        }

        @NotNull
        public final AuthError cancelled() {
            return new AuthError("", "", true);
        }
    }
}
