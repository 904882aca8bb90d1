/*
 * Controls a bottom-bar banner with five tab buttons. It is shown only while a feature flag is on
 * and fewer than seven days have passed since the first-launch time stored in preferences. attach
 * decides once whether the banner is enabled; if so, it builds the view holder and listens for
 * keyboard changes, hiding the banner while the keyboard is up. A fragment lifecycle callback
 * registered in the constructor shows the banner for non-gallery fragments, hides it for
 * fullscreen galleries, and subscribes to gallery visibility changes so the banner slides out and
 * back. All view work is skipped unless attached, and detach releases the holder.
 */
package mobi.garlavel.gallery.bannerplaceholder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.extras.utils.ViewVisibility;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.KeyboardHelper;
import mobi.garlavel.R;
import mobi.garlavel.analytics.experiments.AnalyticsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryListeners;
import mobi.garlavel.main.menu.MenuItem2;
import mobi.garlavel.main.menu.MenuManager;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.util.AnimatorUtils;

public class BannerPlaceHolderViewController {
    private final KeyboardHelper slidingManager;
    private final MenuManager mainMenu;
    private final AnalyticsTracker featureFlags;
    private final MenuController menuController;
    private ViewHolder viewHolder;
    /**
     * True only between a successful attach and detach. Every callback checks it, because the
     * fragment and gallery callbacks can fire whether or not a view is attached.
     */
    private boolean attached;
    /**
     * Used by requestTab's duplicate check. It starts at FEATURED, but no button is highlighted
     * until selectTab is called.
     */
    private MenuItem2 selectedTab = MenuItem2.FEATURED;
    /**
     * Registered non-recursively, so only fragments directly in the given manager are seen, not
     * nested child fragments.
     */
    private FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            if (!(f instanceof GalleryFragment)) {
                setBannerVisible(true);
            } else {
                GalleryFragment galleryFragment = (GalleryFragment) f;
                setBannerVisible(!galleryFragment.isFullscreen());
                // Each gallery view creation adds the listener and onFragmentViewDestroyed removes
                // it, so adds and removes stay paired per view.
                galleryFragment.addVisibilityListener(galleryListener);
            }
        }

        @Override
        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
            if (!(f instanceof GalleryFragment)) {
                return;
            }

            ((GalleryFragment) f).removeVisibilityListener(galleryListener);
        }
    };
    private final GalleryListeners.VisibilityListener galleryListener = new GalleryListeners.VisibilityListener() {
        @Override
        public void onVisibilityChanged(boolean galleryActive) {
            if (!attached) {
                return;
            }

            // Both directions use the same resource duration. The height and 0 are passed in
            // opposite order, so showing reverses hiding.
            final int duration = viewHolder.getView().getContext().getResources().getInteger(R.integer.animation_duration_150);
            if (galleryActive) {
                AnimatorUtils.slideDown(viewHolder.getView(), duration, null, 0, viewHolder.getView().getHeight());
            } else {
                AnimatorUtils.slideUp(viewHolder.getView(), duration, null, viewHolder.getView().getHeight(), 0);
            }
        }
    };
    private final KeyboardHelper.KeyboardVisibilityListener scrollListener = new KeyboardHelper.KeyboardVisibilityListener() {
        @Override
        public void onVisibilityChanged(boolean keyboardVisible, boolean isOverlay, int x, int y) {
            if (!attached) {
                return;
            }

            // The banner is hidden while the keyboard is visible and shown again when it closes.
            viewHolder.setRootVisible(!keyboardVisible);
        }
    };

    public BannerPlaceHolderViewController(FragmentManager fm,
                                           AnalyticsTracker appFeaturesProvider,
                                           MenuController menuController,
                                           KeyboardHelper slidingManager,
                                           MenuManager mainMenu) {
        this.featureFlags = appFeaturesProvider;
        this.menuController = menuController;
        this.slidingManager = slidingManager;
        this.mainMenu = mainMenu;

        // Fragment events can arrive before attach; setBannerVisible ignores them until a holder
        // exists.
        fm.registerFragmentLifecycleCallbacks(fragmentCallbacks, false);
    }

    public void attach(View view) {
        // When disabled, the view is hidden and attached stays false, so selectTab, detach and
        // every listener become no-ops.
        if (!isBannerEnabled()) {
            ViewVisibility.setVisible(view, false);
            return;
        }
        attached = true;

        viewHolder = new ViewHolder(view);
        // The listener is added only after viewHolder exists, so its callback never sees a null
        // holder.
        slidingManager.addListener(scrollListener);
    }

    public void detach() {
        if (!attached) {
            return;
        }

        attached = false;

        slidingManager.removeListener(scrollListener);
        ViewHolderReleaser.release(viewHolder);
        viewHolder = null;
    }

    public void selectTab(MenuItem2 menuItem2) {
        if (!attached) return;

        viewHolder.selectTab(menuItem2);
    }

    private boolean isBannerEnabled() {
        // The first-launch value defaults to 0 when absent, which makes the elapsed time the full
        // current epoch time and disables the banner. With a first launch three days ago,
        // 259,200,000 ms is under 604,800,000 ms, so the banner is enabled if the flag is on.
        final long timeSinceFirstLaunch = System.currentTimeMillis() - Prefs.instance().getLong("pref.first_launch", 0L);
        return featureFlags.isEnabled("no_ads_for_a_week_enabled_bottom_bar")
                && (timeSinceFirstLaunch < TimeUnit.DAYS.toMillis(7));
    }

    private void setBannerVisible(boolean b) {
        if (!attached) return;

        viewHolder.setRootVisible(b);
    }

    protected final class ViewHolder extends BaseViewHolder {
        @BindView(R.id.banner_placeholder)
        ViewGroup rootView;
        @BindView(R.id.featured_button)
        ViewGroup featuredButton;
        @BindView(R.id.shuffle_button)
        ViewGroup shuffleButton;
        @BindView(R.id.explore_button)
        ViewGroup exploreButton;
        @BindView(R.id.profile_button)
        ViewGroup profileButton;
        @BindView(R.id.more_button)
        ViewGroup moreButton;
        /**
         * highlightButton walks this list, so each of the five bound buttons must be added to it.
         */
        final ArrayList<ViewGroup> buttons = new ArrayList<>();

        public ViewHolder(View rootView) {
            super(rootView);
            // The passed view is made visible here, because a disabled attach leaves it hidden.
            ViewVisibility.setVisible(rootView, true);
            buttons.add(featuredButton);
            buttons.add(shuffleButton);
            buttons.add(exploreButton);
            buttons.add(profileButton);
            buttons.add(moreButton);
        }

        void setRootVisible(boolean b) {
            ViewVisibility.setVisible(rootView, b);
        }

        void selectTab(MenuItem2 menuItem2) {
            // Writes the outer controller's field, so requestTab compares clicks against the last
            // tab passed to selectTab.
            selectedTab = menuItem2;
            switch (menuItem2) {
                case FEATURED:
                    highlightButton(featuredButton);
                    break;
                case SHUFFLE:
                    highlightButton(shuffleButton);
                    break;
                case EXPLORE:
                    highlightButton(exploreButton);
                    break;
                case MY_PROFILE:
                    highlightButton(profileButton);
                    break;
                // Any other menu item, including ones with no dedicated button, highlights the
                // More button.
                default:
                    highlightButton(moreButton);
                    break;
            }
        }

        private void highlightButton(final ViewGroup toHighLight) {
            for (ViewGroup button : buttons) {
                // For example, selecting SHUFFLE sets the shuffle button to alpha 0.85 and the
                // other four to 0.4.
                button.setAlpha(button == toHighLight ?
                        0.85f :
                        0.4f);
            }
        }

        @OnClick(R.id.featured_button)
        void onFeaturedClick() {
            requestTab(MenuItem2.FEATURED);
        }

        @OnClick(R.id.shuffle_button)
        void onShuffleClick() {
            requestTab(MenuItem2.SHUFFLE);
        }

        @OnClick(R.id.explore_button)
        void onExploreClick() {
            requestTab(MenuItem2.EXPLORE);
        }

        @OnClick(R.id.profile_button)
        void onProfileClick() {
            requestTab(MenuItem2.MY_PROFILE);
        }

        @OnClick(R.id.more_button)
        void onMoreClick() {
            // This changes neither selectedTab nor the highlight; only selectTab does that.
            mainMenu.showMoreMenu();
        }

        private void requestTab(MenuItem2 tabToActivate) {
            // Clicking the already selected tab does nothing. The highlight is not changed here;
            // it changes only when selectTab is called.
            if (selectedTab == tabToActivate) {
                return;
            }
            menuController.selectItem(tabToActivate);
        }
    }
}
