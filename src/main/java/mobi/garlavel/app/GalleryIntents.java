package mobi.garlavel.app;

import android.content.Intent;

import mobi.garlavel.gallery.explore.channel.ChannelParams;

/** Intents of the galleries a page opens. */
public final class GalleryIntents {

    private GalleryIntents() {
    }

    /** The channel's gallery from its first content. */
    public static Intent getChannelIntent(ChannelParams params) {
        return IntentFactory.createChannelGalleryIntent(0, params);
    }
}
