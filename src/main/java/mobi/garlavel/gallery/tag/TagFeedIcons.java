package mobi.garlavel.gallery.tag;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import mobi.garlavel.R;

/**
 * The marks a tag grid's tile shows on its content: its type (gif, video) and whether it is
 * featured or republished. Loaded once for the grid's tiles.
 */
public class TagFeedIcons {

    private final Drawable gifIcon;
    private final Drawable videoIcon;
    private final Drawable featuredIcon;
    private final Drawable republishedIcon;

    public TagFeedIcons(Context context) {
        gifIcon = ContextCompat.getDrawable(context, R.drawable.ic_gif);
        videoIcon = ContextCompat.getDrawable(context, R.drawable.ic_video);
        featuredIcon = ContextCompat.getDrawable(context, R.drawable.icon_notify_featured);
        republishedIcon = ContextCompat.getDrawable(context, R.drawable.tag_feed_republished);
    }

    public Drawable getGifIcon() {
        return gifIcon;
    }

    public Drawable getVideoIcon() {
        return videoIcon;
    }

    public Drawable getFeaturedIcon() {
        return featuredIcon;
    }

    public Drawable getRepublishedIcon() {
        return republishedIcon;
    }
}
