/*
 * Registration failure that adds an AuthErrorType. The Companion builds instances in several ways.
 * create gives INVALID with a message and param. createWithType gives empty strings with a chosen
 * type. createDefault gives empty strings and INVALID. fromThrowable maps a LoginError to an
 * INVALID RegisterError with the same param and message, returns a RegisterError unchanged, and
 * turns anything else into the default. The cancelled flag is always false through mask 4.
 */
package mobi.garlavel.social.auth.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import co.milavia.auth.util.AuthHelper.AuthErrorType;

public final class RegisterError extends AuthError {

    private final AuthErrorType errorType;
    public static final RegisterError.Companion Companion = new RegisterError.Companion(null);

    private RegisterError(@NotNull String errorParam, @NotNull String errorMessage, @NotNull AuthErrorType errorType) {
        super(errorParam, errorMessage, false, 4, null);
        this.errorType = errorType;
    }

    @NotNull
    public final AuthErrorType getErrorType() {
        return errorType;
    }

    public static final class Companion {

        @NotNull
        public final RegisterError create(@NotNull String errorMessage, @NotNull String errorParam) {
            Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
            Intrinsics.checkParameterIsNotNull(errorParam, "errorParam");
            return new RegisterError(errorParam, errorMessage, AuthErrorType.INVALID, null);
        }

        @NotNull
        public final RegisterError createWithType(@NotNull AuthErrorType authErrorType) {
            Intrinsics.checkParameterIsNotNull(authErrorType, "authErrorType");
            return new RegisterError("", "", authErrorType, null);
        }

        public static RegisterError create$default(Companion companion, String str, String str2, int i, Object obj) {
            // Mask bit 2 marks the param as omitted, so it becomes ""; the message is always taken
            // as given.
            return companion.create(str, (i & 2) != 0 ? "" : str2);
        }

        @NotNull
        public final RegisterError createDefault() {
            return create("", "");
        }

        @NotNull
        public final RegisterError fromThrowable(@NotNull Throwable throwable) {
            Intrinsics.checkParameterIsNotNull(throwable, "throwable");
            // Only the param and message are copied; the LoginError's userInfo and extras are not
            // carried over.
            if (throwable instanceof LoginError) {
                LoginError loginError = (LoginError) throwable;
                return new RegisterError(loginError.getErrorParam(), loginError.getErrorMessage(), AuthErrorType.INVALID, null);
            } else if (throwable instanceof RegisterError) {
                return (RegisterError) throwable;
            } else {
                // A plain AuthError or any other throwable becomes an empty INVALID error, losing
                // its strings and cancelled flag.
                return createDefault();
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public RegisterError(String errorParam, String errorMessage, AuthErrorType errorType, DefaultConstructorMarker defaultConstructorMarker) {
        this(errorParam, errorMessage, errorType);
    }
}
