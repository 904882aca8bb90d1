package mobi.garlavel.profile;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.studio.StudioAnalyticsManager;

/**
 * What a profile's action buttons reach: the profile's screen, the app's navigation, the studio's
 * analytics and the events tracker, and the feed banner's animation config. Made per profile screen
 * by its checked-in factory.
 */
public class UserProfileActionsInteractions {

    private final Fragment fragment;
    private final RootNavigationController rootNavigationController;
    private final InnerEventsTracker innerEventsTracker;
    private final StudioAnalyticsManager studioAnalyticsManager;
    private final DoubleNativeBannerAnimationConfig doubleNativeBannerAnimationConfig;

    @Inject
    public UserProfileActionsInteractions(Fragment fragment, RootNavigationController rootNavigationController,
                                          InnerEventsTracker innerEventsTracker, StudioAnalyticsManager studioAnalyticsManager,
                                          DoubleNativeBannerAnimationConfig doubleNativeBannerAnimationConfig) {
        this.fragment = fragment;
        this.rootNavigationController = rootNavigationController;
        this.innerEventsTracker = innerEventsTracker;
        this.studioAnalyticsManager = studioAnalyticsManager;
        this.doubleNativeBannerAnimationConfig = doubleNativeBannerAnimationConfig;
    }
}
