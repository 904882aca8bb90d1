package mobi.garlavel.gallery;

import androidx.annotation.Nullable;

/**
 * The analytics parameters of the feed a screen shows: its category, an optional value (a tag, a
 * user id ...) and the "from" parameter that the content requests carry.
 */
public interface TrackingValueProvider {

    String getCategory();

    @Nullable
    String getValue();

    String getFromParam();
}
