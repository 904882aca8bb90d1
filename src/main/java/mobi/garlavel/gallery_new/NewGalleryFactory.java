package mobi.garlavel.gallery_new;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery_new.explore.channel.NewChannelGalleryFragment;
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment;
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment;

/**
 * The newer stack's feed screens (NewGalleryFragment and its subclasses), chosen by ActivityModule
 * when the vertical-feed V2 or the horizontal-feed experiment is on.
 */
public class NewGalleryFactory implements GalleryFactory {

    @Override
    public Fragment createFeaturedFragment(@Nullable Bundle args) {
        return NewFeaturedFragment.newInstance(args);
    }

    @Override
    public Fragment createCollectiveFragment(@Nullable Bundle args) {
        return NewCollectiveFragment.newInstance(args);
    }

    @Override
    public Fragment createSubscriptionsFragment(@Nullable Bundle args) {
        return NewSubscriptionsFragment.newInstance(args);
    }

    @Override
    public Fragment createRecommendedFragment(@Nullable Bundle args) {
        return NewRecommendedFragment.newInstance(args);
    }

    @Override
    public Fragment createMonoGalleryFragment(@Nullable Bundle args) {
        return NewMonoGalleryFragment.newInstance(args);
    }

    /** The user's own feed has no pager of the new stack: none is made. */
    @Nullable
    @Override
    public Fragment createUserGalleryFragment(@Nullable Bundle args) {
        return null;
    }

    @Override
    public Fragment createChannelGalleryFragment(@Nullable Bundle args) {
        return NewChannelGalleryFragment.Companion.newInstance(args);
    }
}
