package mobi.garlavel.gallery;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Makes the feed screens of one gallery stack: the older pager (OldGalleryFactory) or the newer
 * one (gallery_new's NewGalleryFactory). ActivityModule picks the stack once per activity.
 */
public interface GalleryFactory {

    Fragment createFeaturedFragment(@Nullable Bundle args);

    Fragment createCollectiveFragment(@Nullable Bundle args);

    Fragment createSubscriptionsFragment(@Nullable Bundle args);

    Fragment createRecommendedFragment(@Nullable Bundle args);

    /**
     * One content (or a short list of it) opened from a link, a notification or a grid.
     */
    Fragment createMonoGalleryFragment(@Nullable Bundle args);

    /**
     * A user's own feed, opened from the profile.
     */
    Fragment createUserGalleryFragment(@Nullable Bundle args);

    Fragment createChannelGalleryFragment(@Nullable Bundle args);
}
