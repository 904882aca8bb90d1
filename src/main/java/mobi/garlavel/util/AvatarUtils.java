package mobi.garlavel.util;

import android.content.Context;

/**
 * Avatar addresses of the social networks' users.
 */
public final class AvatarUtils {

    private AvatarUtils() {
    }

    /** The Facebook user's profile picture, in the size the screen's density asks for. */
    public static String getFacebookAvatarUrl(Context context, String userId) {
        int size = (int) (100 * context.getResources().getDisplayMetrics().density);
        return "https://graph.facebook.com/" + userId + "/picture?width=" + size + "&height=" + size;
    }
}
