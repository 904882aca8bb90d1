package mobi.garlavel.gallery.explore;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import mobi.garlavel.R;

/**
 * The marks an explore grid's tiles share: the scheduled content's mark, in its plain form or in
 * the form that says the content was scheduled while its author may not post.
 */
public class ExploreItemFeedHolderResourceHelper {

    private final Drawable scheduleDrawable;
    private final Drawable scheduleBannedDrawable;

    public ExploreItemFeedHolderResourceHelper(Context context) {
        scheduleDrawable = ContextCompat.getDrawable(context, R.drawable.explore_item_scheduled);
        scheduleBannedDrawable = ContextCompat.getDrawable(context, R.drawable.explore_item_scheduled_banned);
    }

    public Drawable getScheduleDrawable(boolean creationBanned) {
        return creationBanned ? scheduleBannedDrawable : scheduleDrawable;
    }
}
