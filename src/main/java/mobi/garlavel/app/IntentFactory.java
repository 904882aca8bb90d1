package mobi.garlavel.app;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.explore.ExploreItemParams;
import mobi.garlavel.gallery.explore.channel.ChannelParams;
import mobi.garlavel.gallery.explore.tag.TagParams;
import mobi.garlavel.gallery.tag.GalleryTagListener;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator;

/**
 * The intents of the explore grids: a tile opens the tag's or the channel's gallery (screens of
 * the main screen) at the tile's position; a missing channel sends back to the menu's section.
 */
public final class IntentFactory {

    private IntentFactory() {
    }

    public static Intent createTagGalleryIntent(int position, TagParams params) {
        return galleryIntent(GalleryTagListener.TAG_GALLERY_SCREEN, position, params);
    }

    public static Intent createChannelGalleryIntent(int position, ChannelParams params) {
        return galleryIntent(NonMenuFragmentCreator.CHANNEL_GALLERY, position, params);
    }

    /** The grid of a tag (a screen of the main screen), e.g. a tag that the search found. */
    public static Intent createTagIntent(TagParams params) {
        return Navigator.navigateToNonMenuFragment(GalleryTagListener.TAG_GRID_SCREEN).putExtra("ExploreItemParams", params);
    }

    /**
     * The profile of the user of this id (a screen of the main screen); the source and the referrer
     * are for the profile's statistics.
     */
    public static Intent createProfileIntent(Context context, String userId, String source, @Nullable String referrer) {
        return Navigator.navigateToMenu(context, null)
                .putExtra(Navigator.INTENT_NONMENU_FRAGMENT, NonMenuFragmentCreator.PROFILE)
                .putExtra("intent.user_id", userId);
    }

    public static Intent createMainIntent(Context context, MainMenuItem item) {
        return Navigator.navigateToMenu(context, item);
    }

    private static Intent galleryIntent(String screen, int position, ExploreItemParams params) {
        return Navigator.navigateToNonMenuFragment(screen)
                .putExtra("ExploreItemParams", params)
                .putExtra(GalleryFragment.ARGS_INITIAL_POSITION, position);
    }
}
