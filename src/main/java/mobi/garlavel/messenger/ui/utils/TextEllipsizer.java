/*
 * Caps the nickname at MAX_NICKNAME_LENGTH characters plus an ellipsis, keeps the rest of the text
 * after it, and makes the shown nickname bold.
 */
package mobi.garlavel.messenger.ui.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** An admin message's text that starts with a nickname: the nickname bold, a long one cut short. */
public final class TextEllipsizer {

    static final int MAX_NICKNAME_LENGTH = 20;

    private TextEllipsizer() {
    }

    public static CharSequence formatNickname(String text, int nicknameLength) {
        String shown = text;
        // Clamped so a nickname length past the text's end cannot push the span out of range.
        int boldLength = Math.min(nicknameLength, text.length());
        // With a nickname length of 25 and the text "abcdefghijklmnopqrstuvwxy joined", the result
        // is the first 20 characters, "…" and " joined"; 21 characters, the ellipsis included, are
        // bold.
        if (boldLength > MAX_NICKNAME_LENGTH) {
            shown = text.substring(0, MAX_NICKNAME_LENGTH) + "\u2026" + text.substring(boldLength);
            boldLength = MAX_NICKNAME_LENGTH + 1;
        }
        SpannableString spannable = new SpannableString(shown);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, boldLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
