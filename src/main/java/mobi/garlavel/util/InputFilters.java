package mobi.garlavel.util;

import android.text.InputFilter;
import android.text.Spanned;

import co.milavia.bricks.utils.TextInputUtils;

/** The input filters of the sign-up form's fields. */
public final class InputFilters {

    private InputFilters() {
    }

    /** Keeps only the characters a nick may have (letters, digits, '_', '.', '-'). */
    public static class NickCharFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                boolean allowed = TextInputUtils.nickPattern.matcher(String.valueOf(c)).matches();
                if (!allowed && kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                } else if (allowed && kept != null) {
                    kept.append(c);
                }
            }
            return kept;
        }
    }

    /** A password has no whitespace. */
    public static class PasswordCharFilter extends TextInputUtils.NoWhitespacesInputFilter {
    }
}
