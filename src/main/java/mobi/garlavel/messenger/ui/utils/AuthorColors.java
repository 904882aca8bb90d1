package mobi.garlavel.messenger.ui.utils;

import android.graphics.Color;

/** The colours that tell a chat's authors apart; an unknown author gets the plain one. */
public final class AuthorColors {

    private static final int[] COLORS = {
            0xFFE53935, 0xFF8E24AA, 0xFF3949AB, 0xFF039BE5, 0xFF00897B, 0xFF7CB342, 0xFFFB8C00, 0xFF6D4C41
    };
    public static final int COUNT = COLORS.length;

    private AuthorColors() {
    }

    public static int getColor(int index) {
        return index >= 0 && index < COLORS.length ? COLORS[index] : Color.GRAY;
    }
}
