package mobi.garlavel.messenger.ui.common;

import java.text.BreakIterator;

/** Whether a message is made of emoji alone (and few of them), to be shown large. */
public final class EmojiTextSizer {

    private EmojiTextSizer() {
    }

    /** True when the text is at most maxCount characters as the reader sees them, each an emoji. */
    public static boolean isEmojiOnly(String text, int maxCount) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return false;
        }
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(trimmed);
        int count = 0;
        int start = characters.first();
        for (int end = characters.next(); end != BreakIterator.DONE; start = end, end = characters.next()) {
            if (++count > maxCount || !isEmoji(trimmed.codePointAt(start))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isEmoji(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.OTHER_SYMBOL || type == Character.SURROGATE
                || (codePoint >= 0x1F000 && codePoint <= 0x1FAFF);
    }
}
