package mobi.garlavel.gallery.thumb;

import androidx.annotation.Nullable;

/**
 * What a grid tile shows as its content's preview.
 */
public interface ThumbProvider {

    /** The address of the preview picture, if there is one. */
    @Nullable
    String getThumbUrl();
}
