package mobi.garlavel.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.User;

/**
 * The avatar picture that fits the screen: the full one on dense screens, else the small one.
 */
public final class AvatarUrlProvider {

    private final boolean dense;

    private AvatarUrlProvider(boolean dense) {
        this.dense = dense;
    }

    public static AvatarUrlProvider from(Context context) {
        return new AvatarUrlProvider(context.getResources().getDisplayMetrics().densityDpi >= DisplayMetrics.DENSITY_XHIGH);
    }

    @Nullable
    public String getAvatarUrl(User user) {
        return dense ? user.getAvatarUrl() : user.getSmallAvatarUrl();
    }
}
