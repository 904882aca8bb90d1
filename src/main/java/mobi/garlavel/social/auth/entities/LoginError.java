/*
 * Login failure that adds an optional UserInfo and an extras Bundle. Instances come from the
 * Companion: create checks that param, message and extras are non-null. create$default fills in a
 * null userInfo and Bundle.EMPTY by mask bits. fromMessage and fromThrowable build errors with an
 * empty param. The cancelled flag is always false because the superclass gets mask 4.
 */
package mobi.garlavel.social.auth.entities;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import mobi.garlavel.model.UserInfo;

public final class LoginError extends AuthError {

    /**
     * Non-null when built through create, which rejects null extras.
     */
    private final Bundle extras;
    private final UserInfo userInfo;
    public static final LoginError.Companion Companion = new LoginError.Companion(null);

    private LoginError(@NotNull String errorParam, @NotNull String errorMessage, UserInfo userInfo, Bundle extras) {
        // Mask 4 makes the superclass ignore the passed false and apply its default of false.
        super(errorParam, errorMessage, false, 4, null);
        this.userInfo = userInfo;
        this.extras = extras;
    }

    public static final class Companion {

        @NotNull
        public final LoginError fromMessage(@NotNull String errorMessage) {
            Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
            // Mask 12 is 4|8, so userInfo becomes null and extras become Bundle.EMPTY; the null
            // arguments passed here are ignored.
            return LoginError.Companion.create$default(this, "", errorMessage, null, null, 12, null);
        }

        public static LoginError create$default(Companion companion, String str, String str2, UserInfo userInfo, Bundle bundle, int i, Object obj) {
            if ((i & 4) != 0) {
                userInfo = null;
            }
            if ((i & 8) != 0) {
                bundle = Bundle.EMPTY;
                // Bundle.EMPTY is a shared empty bundle, so defaulted errors all hold the same
                // instance.
                Intrinsics.checkExpressionValueIsNotNull(bundle, "Bundle.EMPTY");
            }
            return companion.create(str, str2, userInfo, bundle);
        }

        @NotNull
        public final LoginError create(@NotNull String errorParam, @NotNull String errorMessage, UserInfo userInfo, @NotNull Bundle extras) {
            Intrinsics.checkParameterIsNotNull(errorParam, "errorParam");
            Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
            Intrinsics.checkParameterIsNotNull(extras, "extras");
            return new LoginError(errorParam, errorMessage, userInfo, extras, null);
        }

        @NotNull
        public final LoginError empty() {
            Bundle bundle = Bundle.EMPTY;
            Intrinsics.checkExpressionValueIsNotNull(bundle, "Bundle.EMPTY");
            return create("", "", null, bundle);
        }

        @NotNull
        public final LoginError fromThrowable(@NotNull Throwable throwable) {
            Intrinsics.checkParameterIsNotNull(throwable, "throwable");
            LoginError loginError = throwable instanceof LoginError ? (LoginError) throwable : null;
            if (loginError == null) {
                // For example, an IOException with message "timeout" becomes a LoginError with
                // param "" and message "timeout"; a null message becomes "".
                String message = throwable.getMessage();
                if (message == null) {
                    message = "";
                }
                loginError = fromMessage(message);
            }
            return loginError;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The extra marker parameter gives the Companion a reachable constructor that forwards to the
     * private one.
     */
    public LoginError(String errorParam, String errorMessage, UserInfo userInfo, Bundle extras, DefaultConstructorMarker defaultConstructorMarker) {
        this(errorParam, errorMessage, userInfo, extras);
    }
}
