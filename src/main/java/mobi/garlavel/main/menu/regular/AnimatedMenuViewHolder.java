/*
 * Shows and hides the main menu with a 200 ms fade, using the state, holder, adapter and item list
 * of its superclass. Showing sets IN_PROCESS, makes the layout visible at zero alpha, fills the
 * adapter and fades in. Hiding sets IN_PROCESS, fades out, and then hides the layout and empties
 * the adapter. Both end actions check the holder first, since it may be gone by the time they run.
 */
package mobi.garlavel.main.menu.regular;

import android.app.Activity;
import android.view.View;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.main.menu.MainMenuItemAnimator;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.MenuState;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

/**
 * The main menu that fades in over the screen, its items coming in one by one, and fades out.
 * While it fades the menu is IN_PROCESS.
 */
@ActivityScope
public class AnimatedMenuViewHolder extends MenuViewHolder {

    private static final long FADE_DURATION_MS = 200;
    private static final long ITEM_ADD_DURATION_MS = 150;

    @Inject
    public AnimatedMenuViewHolder(Activity activity,
                                  MainMenuAdapter adapter,
                                  UnreadCountMessagesUpdater unreadCountUpdater,
                                  MenuActionsDirector menuActionsDirector,
                                  MenuToolbarResourcesHolder toolbarResourcesHolder,
                                  MenuItemsProvider menuItemsProvider,
                                  RecommendedFeedCriterion recommendedFeedCriterion,
                                  ExploreMainPageCriterion exploreMainPageCriterion,
                                  InterstitialActionClickController interstitialActionClickController) {
        super(activity, adapter, unreadCountUpdater, menuActionsDirector, toolbarResourcesHolder, menuItemsProvider,
                recommendedFeedCriterion, exploreMainPageCriterion, interstitialActionClickController);
    }

    @Override
    protected MainMenuItemAnimator createItemAnimator() {
        // Items added to the adapter animate in with a 150 ms duration.
        return new MainMenuItemAnimator(ITEM_ADD_DURATION_MS);
    }

    @Override
    public void showMenu() {
        // A show is ignored while the menu is shown or during either fade, so a show cannot cut
        // short a fade-out that is in progress.
        if (menuState == MenuState.SHOWN || menuState == MenuState.IN_PROCESS) {
            return;
        }
        onMenuStateChanged(MenuState.IN_PROCESS);
        View layout = menuHolder.getMainMenuLayout();
        // Alpha is set to zero before the layout becomes visible, so the menu does not flash at
        // full opacity before the fade starts.
        layout.setAlpha(0f);
        layout.setVisibility(View.VISIBLE);
        adapter.setItems(menuItems);
        layout.animate().alpha(1f).setDuration(FADE_DURATION_MS).withEndAction(() -> {
            // The menu may be destroyed while it fades in.
            if (menuHolder != null) {
                notifyMenuShown();
            }
        });
    }

    @Override
    public void hideMenu() {
        // Unlike showMenu, this checks no state, so a hide that arrives during the fade-in is not
        // refused.
        if (menuHolder == null) {
            return;
        }
        onMenuStateChanged(MenuState.IN_PROCESS);
        menuHolder.getMainMenuLayout().animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction(() -> {
            if (menuHolder != null) {
                hideMenuInstantly();
                // The items are cleared after the fade, so the next show fills the adapter again.
                adapter.clearItems();
            }
        });
    }
}
