package mobi.garlavel.app;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.UserGalleryFragment;
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator;
import mobi.garlavel.profile.ProfileData;
import mobi.garlavel.rest.content.User;

/**
 * The intents of a user's profile and of a user's posts, opened on the main screen.
 */
public final class ProfileIntents {

    private ProfileIntents() {
    }

    /** The user's profile; the source and referrer are for the profile's statistics. */
    public static Intent createProfileIntent(Context context, User user, String source, @Nullable String referrer) {
        return Navigator.navigateToProfile(context, user, source, referrer);
    }

    /** The gallery of the user's posts (the tapped post is one of them). */
    public static Intent createProfileContentIntent(Context context, String uid, String nick, String contentId,
                                                    boolean inSubscriptions, boolean startAsChild) {
        return Navigator.navigateToMenu(context, null)
                .putExtras(Navigator.navigateToNonMenuFragment(NonMenuFragmentCreator.USER_GALLERY))
                .putExtra(UserGalleryFragment.ARG_USER_ID, uid);
    }

    /** The profile of a content's author (the video feed's author tap). */
    public static Intent createIntent(Context context, ProfileData profile) {
        return Navigator.navigateToProfile(context, profile);
    }
}
