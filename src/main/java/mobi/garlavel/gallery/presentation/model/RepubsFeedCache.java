package mobi.garlavel.gallery.presentation.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * The cache of a feed with republications: a content is found by its own id or by the id of the
 * original it republishes.
 */
public class RepubsFeedCache extends FeedCache {

    @Nullable
    @Override
    public GarlaVel getContent(String id) {
        GarlaVel content = super.getContent(id);
        if (content != null) {
            return content;
        }
        for (GarlaVel item : getList()) {
            if (item != null && TextUtils.equals(item.getOriginalCid(), id)) {
                return item;
            }
        }
        return null;
    }
}
