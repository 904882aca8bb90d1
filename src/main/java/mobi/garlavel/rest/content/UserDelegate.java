package mobi.garlavel.rest.content;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Rules over a {@link User} that the screens share.
 */
public final class UserDelegate {

    private UserDelegate() {
    }

    /**
     * Blocked together with the installation it uses, not only as an account.
     */
    public static boolean isUserBlockedByInstallation(User user) {
        return user.is_blocked && user.is_blocked_by_installation;
    }

    public static boolean isRatingShown(User user) {
        return user.rating != null && user.rating.is_show_level;
    }

    /**
     * The level as the user sees it, counted from 1.
     */
    public static String getFormattedUserCurrentLevel(User user) {
        return user.rating == null ? "" : String.valueOf(user.rating.current_level);
    }

    /**
     * The colour of the nick, or null for the default one.
     */
    @Nullable
    public static Integer getNicknameColor(User user) {
        String color = user.nick_color;
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
