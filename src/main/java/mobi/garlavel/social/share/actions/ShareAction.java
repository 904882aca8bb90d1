package mobi.garlavel.social.share.actions;

import android.graphics.drawable.Drawable;

/** An item of the share sheet's action list: its icon (a drawable or a resource) and title; DIVIDER separates groups. */
public class ShareAction {

    public static final ShareAction DIVIDER = new ShareAction(0, null, null);

    public final int iconResId;
    public final Drawable iconDrawable;
    public final String title;

    public ShareAction(int iconResId, Drawable iconDrawable, String title) {
        this.iconResId = iconResId;
        this.iconDrawable = iconDrawable;
        this.title = title;
    }
}
