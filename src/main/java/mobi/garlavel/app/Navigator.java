package mobi.garlavel.app;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.onboarding.main.OnboardingActivity;
import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.profile.ProfileData;
import mobi.garlavel.splash.SplashActivity;

/**
 * Builds the intents of the app's top-level moves: back to the splash (a fresh start) and to the
 * main screen. The caller starts them.
 */
public final class Navigator {

    /**
     * The main screen's key of the menu item to open (MenuController.INTENT_START_FRAGMENT).
     */
    private static final String INTENT_START_FRAGMENT = "intent.start_fragment";

    /**
     * The main screen's key of a screen that is no menu section, to show on top (its arguments
     * are the intent's extras).
     */
    public static final String INTENT_NONMENU_FRAGMENT = "intent.nonmenu.fragment";

    private Navigator() {
    }

    /**
     * A new task that starts over from the splash screen.
     */
    public static Intent resetToSplash(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * The main screen, brought to the front, with the given menu item (none: the screen keeps or
     * opens its root item).
     */
    public static Intent navigateToMenu(Context context, @Nullable MainMenuItem item) {
        Intent intent = new Intent(context, MenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (item != null) {
            intent.putExtra(INTENT_START_FRAGMENT, item);
        }
        return intent;
    }

    /**
     * The onboarding, which opens the given intent (NEXT_ACTIVITY_INTENT) once its screens are done.
     */
    public static Intent navigateToOnboardingActivity(Context context, Intent nextActivityIntent) {
        Intent intent = new Intent(context, OnboardingActivity.class);
        intent.putExtra("NEXT_ACTIVITY_INTENT", nextActivityIntent);
        return intent;
    }

    /**
     * The studio, where the user makes and publishes a meme (its screen is the studio part's
     * StudioActivityV2, named here by its class name).
     */
    public static Intent navigateToStudioV2(Context context) {
        return new Intent().setClassName(context, "mobi.garlavel.studio.v2.main.StudioActivityV2");
    }

    /**
     * The main screen with the given screen (no menu section) on top.
     */
    public static Intent navigateToNonMenuFragment(String screenKey) {
        return new Intent().putExtra(INTENT_NONMENU_FRAGMENT, screenKey);
    }

    /**
     * The profile of a user: the main screen's "ProfileFragment" screen (no menu section) for the
     * user's id ("intent.user_id") and nick ("intent.user_nick").
     */
    public static Intent navigateToProfile(Context context, UserInfo user) {
        return navigateToMenu(context, null)
                .putExtra(INTENT_NONMENU_FRAGMENT, "ProfileFragment")
                .putExtra("intent.user_id", user.uid)
                .putExtra("intent.user_nick", user.nick);
    }

    /**
     * A single content: the main screen's "MonoGalleryFragment" screen (no menu section) with the
     * content to show ("ARG_INTENT_INFO").
     */
    public static Intent navigateToMonoGallery(Context context, MonoGalleryIntentInfo info) {
        return navigateToMenu(context, null)
                .putExtra(INTENT_NONMENU_FRAGMENT, "MonoGalleryFragment")
                .putExtra("ARG_INTENT_INFO", info);
    }

    /**
     * The profile of a user that a list shows, as above; the source (where the list is) and the
     * referrer are for the profile's statistics, which no screen here reads.
     */
    public static Intent navigateToProfile(Context context, ProfileData user, String source, @Nullable String referrer) {
        return navigateToMenu(context, null)
                .putExtra(INTENT_NONMENU_FRAGMENT, "ProfileFragment")
                .putExtra("intent.user_id", user.getUid())
                .putExtra("intent.user_nick", user.getNick());
    }

    /** The profile of a user, as above, opened from no list. */
    public static Intent navigateToProfile(Context context, ProfileData user) {
        return navigateToProfile(context, user, null, null);
    }
}
