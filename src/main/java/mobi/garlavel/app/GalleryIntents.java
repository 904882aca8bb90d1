package mobi.garlavel.app;

import android.content.Context;
import android.content.Intent;

import mobi.garlavel.gallery.GalleryContent;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.explore.channel.ChannelParams;
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator;

/** Intents of the galleries a page opens. */
public final class GalleryIntents {

    private GalleryIntents() {
    }

    /** The channel's gallery from its first content. */
    public static Intent getChannelIntent(ChannelParams params) {
        return IntentFactory.createChannelGalleryIntent(0, params);
    }

    /** The gallery of an own feed (the smiled content) from its item at the position. */
    public static Intent create(Context context, GalleryContent.FeedType feedType, int position) {
        return Navigator.navigateToMenu(context, null)
                .putExtra(Navigator.INTENT_NONMENU_FRAGMENT, NonMenuFragmentCreator.MY_SMILES_GALLERY)
                .putExtra(GalleryFragment.ARGS_INITIAL_POSITION, position);
    }
}
