/*
 * Maps screen keys to new fragments for the main screen's container and gives each fragment its
 * arguments. The arguments are the args object when it is a Bundle, else the intent's extras, else
 * null. The profile key is checked first, then a switch over string keys. A key that matches none
 * of them is offered to the studio's creator and then to the chat creator, and the chat creator's
 * result is returned even when it is null.
 */
package mobi.garlavel.main.menu.navigation.fragments;

import mobi.garlavel.profile.OtherProfileFragment;
import mobi.garlavel.messenger2.ChatFragmentCreator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;


import dagger.Lazy;
import javax.inject.Inject;

import mobi.garlavel.onboarding.age.UserAgeChoiceFragment;
import mobi.garlavel.onboarding.gender.UserGenderChoiceFragment;
import mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionFragment;
import mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment;

import mobi.garlavel.bans.moderator.BanDurationTypesFragment;
import mobi.garlavel.bans.moderator.BanReasonFragment;
import mobi.garlavel.bans.moderator.BanUserFragment;

import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment;
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment;
import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.explore.tag.TagGalleryFragment;
import mobi.garlavel.gallery.tag.GalleryTagListener;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Makes the main screen's fragments that are no menu section (a content opened from a link or a
 * notification, a user's or a channel's feed); the screen key is the screen's name.
 */
public class NonMenuFragmentCreator implements FragmentCreator {

    /**
     * These keys are also switch cases, so each must differ from every other case constant in the
     * switch; a duplicate does not compile.
     */
    public static final String MONO_GALLERY = "MonoGalleryFragment";
    public static final String USER_GALLERY = "UserGalleryFragment";
    public static final String CHANNEL_GALLERY = "ChannelGalleryFragment";
    /** The account's smiled content (GalleryIntents of the own smiles' grid). */
    public static final String MY_SMILES_GALLERY = "MySmilesGalleryFragment";
    /** A user's profile (Navigator.navigateToProfile). */
    public static final String PROFILE = "ProfileFragment";

    private final Context context;
    private final AuthSessionManager authSessionManager;
    private final Lazy<GalleryFactory> galleryFactory;

    @Inject
    public NonMenuFragmentCreator(Context context, AuthSessionManager authSessionManager, Lazy<GalleryFactory> galleryFactory) {
        this.context = context;
        this.authSessionManager = authSessionManager;
        this.galleryFactory = galleryFactory;
    }

    @Nullable
    @Override
    public Fragment createFragment(String screenKey, @Nullable Object args, @Nullable Intent intent) {
        // A Bundle in args wins even when an intent is present; the intent's extras are used only
        // when args is not a Bundle.
        Bundle arguments = args instanceof Bundle ? (Bundle) args : intent != null ? intent.getExtras() : null;
        // Without arguments the profile returns null, so the navigator skips the screen and the
        // shown one stays. The user id is read from the arguments' "intent.user_id" entry.
        if (PROFILE.equals(screenKey)) {
            return arguments == null ? null : OtherProfileFragment.newInstance(arguments.getString("intent.user_id"));
        }
        // A switch on a String calls hashCode on the key, so a null key throws here, while
        // PROFILE.equals above simply returns false for null.
        switch (screenKey) {
            case mobi.garlavel.inapp.billing_screen.BillingFragment.SCREEN:
                return new mobi.garlavel.inapp.billing_screen.BillingFragment();
            case MONO_GALLERY:
                // The gallery factory is a Dagger Lazy, so it is made when the first gallery
                // screen is asked for, not when this creator is built.
                return galleryFactory.get().createMonoGalleryFragment(arguments);
            case USER_GALLERY:
                return galleryFactory.get().createUserGalleryFragment(arguments);
            case CHANNEL_GALLERY:
                return galleryFactory.get().createChannelGalleryFragment(arguments);
            case MY_SMILES_GALLERY:
                return mobi.garlavel.gallery.MySmilesGalleryFragment.newInstance(arguments);
            case GalleryTagListener.TAG_GALLERY_SCREEN:
                return TagGalleryFragment.newInstance(arguments);
            case GalleryTagListener.TAG_GRID_SCREEN:
                return mobi.garlavel.gallery.explore.tag.TagGridFragment.newInstance(arguments);
            case mobi.garlavel.profile.featured.UserFeaturedGridFragment.SCREEN:
                // Some fragments get the arguments directly and others through their newInstance
                // factories; in either case the arguments may be null.
                mobi.garlavel.profile.featured.UserFeaturedGridFragment featuredGrid = new mobi.garlavel.profile.featured.UserFeaturedGridFragment();
                featuredGrid.setArguments(arguments);
                return featuredGrid;
            case mobi.garlavel.profile.featured.UserFeaturedGridFragment.GALLERY_SCREEN:
                return mobi.garlavel.gallery.UserFeaturedGalleryFragment.newInstance(arguments);
            case GalleryTagListener.CHANNEL_GRID_SCREEN:
                return mobi.garlavel.gallery.explore.channel.ChannelGridFragment.newInstance(arguments);
            case ExploreTwoUsersCompilationFragment.SCREEN:
                ExploreTwoUsersCompilationFragment usersCompilation = new ExploreTwoUsersCompilationFragment();
                usersCompilation.setArguments(arguments);
                return usersCompilation;
            case mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.SCREEN:
                return withArguments(new mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment(), arguments);
            case mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment.SCREEN:
                return withArguments(new mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment(), arguments);
            case mobi.garlavel.gallery.Gallery.NonMenuType.TYPE_EXPLORE_TWO_GALLERY:
                return mobi.garlavel.explore2.ui.element.content.fragment.content.ExploreTwoGalleryFragment.Companion.newInstance(arguments);
            case mobi.garlavel.gallery.Gallery.NonMenuType.TYPE_EXPLORE_TWO_SEARCH_GALLERY:
                return mobi.garlavel.explore2.ui.fragment.search.gallery.ExploreTwoSearchGalleryFragment.Companion.newInstance(arguments);
            case ExploreTwoTagGridFragment.GALLERY_SCREEN:
                return mobi.garlavel.explore2.ui.element.tags.fragment.content.ExploreTwoTagGalleryFragment.Companion.newInstance(arguments);
            case ExploreTwoTagGridFragment.SCREEN:
                ExploreTwoTagGridFragment tagGrid = new ExploreTwoTagGridFragment();
                tagGrid.setArguments(arguments);
                return tagGrid;
            // The onboarding screens and the preferences are made without arguments, even when
            // some were passed.
            case TermsOfServiceOnboardingFragment.TAG:
                return new TermsOfServiceOnboardingFragment();
            case BanReasonFragment.TAG:
                return withArguments(new BanReasonFragment(), arguments);
            case BanDurationTypesFragment.TAG:
                return withArguments(new BanDurationTypesFragment(), arguments);
            case BanUserFragment.TAG:
                return withArguments(new BanUserFragment(), arguments);
            case UserGenderChoiceFragment.TAG:
                return new UserGenderChoiceFragment();
            case UserAgeChoiceFragment.TAG:
                return new UserAgeChoiceFragment();
            case mobi.garlavel.onboarding.classifier.UserClassifierFragment.TAG:
                return new mobi.garlavel.onboarding.classifier.UserClassifierFragment();
            case GarlaVelXTransitionFragment.TAG:
                return new GarlaVelXTransitionFragment();
            case mobi.garlavel.prefer.AppPreferencesFragment.TAG:
                return new mobi.garlavel.prefer.AppPreferencesFragment();
            default:
                // The studio's screens, and the chats', which their screens open by name.
                Fragment studioFragment = new mobi.garlavel.studio.v2.main.StudioFragmentCreator().createFragment(screenKey, args, intent);
                // The chat creator is asked only when the studio creator returns null. Both get
                // the original args and intent, not the resolved arguments.
                return studioFragment != null ? studioFragment : new ChatFragmentCreator().createFragment(screenKey, args, intent);
        }
    }

    /**
     * Sets the arguments, null included, and returns the same fragment so a case can return it in
     * one expression.
     */
    private static Fragment withArguments(Fragment fragment, @Nullable Bundle arguments) {
        fragment.setArguments(arguments);
        return fragment;
    }
}
