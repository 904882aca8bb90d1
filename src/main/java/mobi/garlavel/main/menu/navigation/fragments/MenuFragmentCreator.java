package mobi.garlavel.main.menu.navigation.fragments;

import mobi.garlavel.profile.ProfileStubFragment;
import mobi.garlavel.social.auth.AuthSessionManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.Lazy;

import javax.inject.Inject;

import mobi.garlavel.explore2.criterion.ExploreTwoCriterion;
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment;
import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.map.GarlaVelMapFragment;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.map.intro.MapsGeoStubFragment;
import mobi.garlavel.profile.OwnProfileFragment;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.search.explore.ExploreMainFragment;

/**
 * Makes the fragments of the main menu's sections; the screen key is the menu item's name.
 */
public class MenuFragmentCreator implements FragmentCreator {

    private final Lazy<GalleryFactory> galleryFactory;

    private final NewMessengerNavigator messengerNavigator;
    private final AuthSessionManager authSessionManager;
    private final ExploreTwoCriterion exploreCriterion;
    private final GeoCriterion geoCriterion;
    private final AnonCollectiveCriterion anonCriterion;

    // The counters' delegate, the non-menu creator, the context and the activity are the checked-in
    // factory's; no section of this build is made from them.
    @Inject
    public MenuFragmentCreator(NotificationCounterManagerDelegate notificationDelegate,
                               AuthSessionManager authSessionManager, NonMenuFragmentCreator nonMenuCreator,
                               Lazy<GalleryFactory> galleryFactory, Context context, AppCompatActivity activity,
                               GeoCriterion geoCriterion, NewMessengerNavigator messengerNavigator,
                               AnonCollectiveCriterion anonCriterion, ExploreTwoCriterion exploreCriterion) {
        this.galleryFactory = galleryFactory;
        this.messengerNavigator = messengerNavigator;
        this.authSessionManager = authSessionManager;
        this.geoCriterion = geoCriterion;
        this.anonCriterion = anonCriterion;
        this.exploreCriterion = exploreCriterion;
    }

    @Nullable
    @Override
    public Fragment createFragment(String screenKey, @Nullable Object args, @Nullable Intent intent) {
        MainMenuItem item = findItem(screenKey);
        if (item == null) {
            return null;
        }
        Bundle arguments = args instanceof Bundle ? (Bundle) args : intent != null ? intent.getExtras() : null;
        // The feed sections come from the activity's gallery stack.
        switch (item) {
            case FEATURED:
                return galleryFactory.get().createFeaturedFragment(arguments);
            case COLLECTIVE:
                // A guest sees the collective only where its criterion lets one; else the stub asks to sign in.
                if (!authSessionManager.isUserLoggedIn() && !anonCriterion.isCollectiveShownToGuest()) {
                    return ProfileStubFragment.newInstance(item);
                }
                return galleryFactory.get().createCollectiveFragment(arguments);
            case SUBSCRIPTIONS:
                return galleryFactory.get().createSubscriptionsFragment(arguments);
            case RECOMMENDED:
                return galleryFactory.get().createRecommendedFragment(arguments);
            case CHAT:
                return messengerNavigator.getNewChat(arguments);
            case EXPLORE:
                // The second explore screen while its experiment is on, else the older explore screen (its list under the search field).
                return exploreCriterion.isEnabled() ? new ExploreTwoFragment() : new ExploreMainFragment();
            case MAP:
                // Without the location permission the section asks for it first.
                if (!geoCriterion.hasGeoPermission()) {
                    return new MapsGeoStubFragment();
                }
                GarlaVelMapFragment map = new GarlaVelMapFragment();
                map.setArguments(arguments);
                return map;
            case MY_PROFILE:
                // A guest's profile is the stub that asks them to sign in.
                return authSessionManager.isUserLoggedIn() ? OwnProfileFragment.newInstance() : ProfileStubFragment.newInstance(item);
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
