package mobi.garlavel.gallery;

import androidx.annotation.Nullable;

/**
 * A content's thumbnails: the one that keeps the content's proportions, if there is one, and the
 * plain one.
 */
public interface ThumbProvider {

    @Nullable
    String getProportionalThumbUrl();

    @Nullable
    String getThumbUrl(boolean proportional);
}
