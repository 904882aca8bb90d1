package mobi.garlavel.util;

import android.util.Patterns;

import java.util.regex.Pattern;

/** What a typed e-mail address or phone number must look like. */
public final class ValidationPatterns {
    public static final Pattern EMAIL = Patterns.EMAIL_ADDRESS;
    public static final Pattern PHONE = Patterns.PHONE;

    private ValidationPatterns() {
    }
}
