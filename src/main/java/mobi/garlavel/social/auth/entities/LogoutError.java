/*
 * Logout failure with no fields of its own. Its protected constructor passes null for param and
 * message and false for cancelled.
 */
package mobi.garlavel.social.auth.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogoutError extends AuthError {

    public static final Companion Companion = new Companion(null);

    protected LogoutError() {
        super(null, null, false);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
