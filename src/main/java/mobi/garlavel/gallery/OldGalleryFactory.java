/*
 * Implements GalleryFactory by passing the given arguments, which may be null, straight to each
 * screen's static factory method. The class keeps no state, so one instance can create any number
 * of screens.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import mobi.garlavel.gallery.explore.channel.ChannelGalleryFragment;
import mobi.garlavel.gallery.recommended.RecommendedFragment;
import mobi.garlavel.gallery.subscriptions.SubscriptionsFragment;

/**
 * The older pager's feed screens (GalleryFragment and its subclasses).
 */
public class OldGalleryFactory implements GalleryFactory {

    @Override
    public Fragment createFeaturedFragment(@Nullable Bundle args) {
        return FeaturedFragment.newInstance(args);
    }

    @Override
    public Fragment createCollectiveFragment(@Nullable Bundle args) {
        return CollectiveFragment.newInstance(args);
    }

    @Override
    public Fragment createSubscriptionsFragment(@Nullable Bundle args) {
        return SubscriptionsFragment.newInstance(args);
    }

    @Override
    public Fragment createRecommendedFragment(@Nullable Bundle args) {
        // The recommended screen's factory method is createInstance, not newInstance like the
        // others.
        return RecommendedFragment.createInstance(args);
    }

    @Override
    public Fragment createMonoGalleryFragment(@Nullable Bundle args) {
        return MonoGalleryFragment.newInstance(args);
    }

    @Override
    public Fragment createUserGalleryFragment(@Nullable Bundle args) {
        // UserGalleryFragment reads its user id from these arguments under ARG_USER_ID; null
        // arguments leave that id null.
        return UserGalleryFragment.newInstance(args);
    }

    @Override
    public Fragment createChannelGalleryFragment(@Nullable Bundle args) {
        return ChannelGalleryFragment.newInstance(args);
    }
}
