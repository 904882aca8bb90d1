package mobi.garlavel.main.menu.navigation.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dagger.Lazy;

import java.util.Optional;

import javax.inject.Inject;

import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.profile.OwnProfileFragment;
import mobi.garlavel.messenger2.NewMessengerNavigator;

/**
 * Makes the fragments of the main menu's sections; the screen key is the menu item's name.
 */
public class MenuFragmentCreator implements FragmentCreator {

    private final Optional<GalleryFactory> galleryFactory;

    private final Lazy<NewMessengerNavigator> messengerNavigator;

    @Inject
    public MenuFragmentCreator(Optional<GalleryFactory> galleryFactory, Lazy<NewMessengerNavigator> messengerNavigator) {
        this.galleryFactory = galleryFactory;
        this.messengerNavigator = messengerNavigator;
    }

    @Nullable
    @Override
    public Fragment createFragment(String screenKey, @Nullable Object args, @Nullable Intent intent) {
        MainMenuItem item = findItem(screenKey);
        if (item == null) {
            return null;
        }
        Bundle arguments = args instanceof Bundle ? (Bundle) args : intent != null ? intent.getExtras() : null;
        if (item == MainMenuItem.CHAT) {
            return messengerNavigator.get().getNewChat(arguments);
        }
        if (item == MainMenuItem.MY_PROFILE) {
            return OwnProfileFragment.newInstance();
        }
        // The feed sections come from the activity's gallery stack (none until the gallery is in).
        if (!galleryFactory.isPresent()) {
            return null;
        }
        switch (item) {
            case FEATURED:
                return galleryFactory.get().createFeaturedFragment(arguments);
            case COLLECTIVE:
                return galleryFactory.get().createCollectiveFragment(arguments);
            case SUBSCRIPTIONS:
                return galleryFactory.get().createSubscriptionsFragment(arguments);
            case RECOMMENDED:
                return galleryFactory.get().createRecommendedFragment(arguments);
            default:
                return null;
        }
    }

    @Nullable
    private static MainMenuItem findItem(String screenKey) {
        for (MainMenuItem item : MainMenuItem.values()) {
            if (item.name().equals(screenKey)) {
                return item;
            }
        }
        return null;
    }
}
