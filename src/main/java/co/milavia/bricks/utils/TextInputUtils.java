package co.milavia.bricks.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Patterns that validate what the user types in auth and profile forms, and input filters.
 */
public final class TextInputUtils {

    public static final Pattern emailPattern = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    /** Holds at least one digit. */
    public static final Pattern passDigitsPattern = Pattern.compile(".*\\d.*", Pattern.DOTALL);
    /** Holds at least one letter. */
    public static final Pattern passLettersPattern = Pattern.compile(".*\\p{L}.*", Pattern.DOTALL);
    /** Latin letters, digits, '_', '-' and '.' only. */
    public static final Pattern nickPattern = Pattern.compile("[a-zA-Z0-9_.\\-]+");

    private TextInputUtils() {
    }

    /** Drops line breaks, so that the text stays on one line. */
    public static class SingleLineInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return drop(source, start, end, false);
        }
    }

    /** Drops every whitespace character. */
    public static class NoWhitespacesInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return drop(source, start, end, true);
        }
    }

    /** Null keeps the input as it is, as InputFilter expects when nothing is dropped. */
    private static CharSequence drop(CharSequence source, int start, int end, boolean anyWhitespace) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean dropped = anyWhitespace ? Character.isWhitespace(c) : (c == '\n' || c == '\r');
            if (dropped && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (!dropped && kept != null) {
                kept.append(c);
            }
        }
        return kept;
    }
}
