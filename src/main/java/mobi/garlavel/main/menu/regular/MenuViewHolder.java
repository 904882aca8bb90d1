/*
 * Base class that places the main menu in a host container and keeps the toolbar title in step
 * with the selected menu item. bind must run first: it fills the item list, inflates the menu,
 * creates the MenuHolder and MenuToolbarHolder that most methods use, wires the list to the shared
 * adapter, listens for unread counts and restores a saved shown state, and destroy undoes the view
 * and listener parts. Subclasses supply showMenu, hideMenu and the item animator, and they report
 * changes through onMenuStateChanged, which forwards shown and hidden events.
 */
package mobi.garlavel.main.menu.regular;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.utils.bundle.BundleUtilsKt;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.MainMenuItemAnimator;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.MenuHolder;
import mobi.garlavel.main.menu.MenuState;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.main.toolbar.ToolbarViewFlipperHelper;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.orm.model.Counters;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.view.DefaultBehavior;

public abstract class MenuViewHolder {

    public static final String MENU_STATE_KEY = "mobi.garlavel.main.menu.regular.MenuViewHolder.MENU_STATE_KEY";
    private final Activity activity;
    private final UnreadCountMessagesUpdater unreadCountUpdater;
    /**
     * Created once per holder so the same object is passed to addListener in bind and to
     * removeListener in destroy.
     */
    private final UnreadCountMessagesUpdater.OnUpdateCountListener unreadCountListener = new UnreadCountListener();
    private final MenuActionsDirector menuActionsDirector;
    private final MenuToolbarResourcesHolder toolbarResourcesHolder;
    private final MenuItemsProvider menuItemsProvider;
    protected final List<MainMenuItem> menuItems = new ArrayList<>();
    protected MenuHolder menuHolder;
    protected final MainMenuAdapter adapter;
    /**
     * Null until bind sets it to HIDDEN; within this class it changes after that only through
     * onMenuStateChanged.
     */
    protected MenuState menuState;
    @Nullable
    private MainMenuItem selectedItem;
    private MenuToolbarHolder toolbarHolder;
    private ViewGroup container;
    private RecommendedFeedCriterion recommendedFeedCriterion;
    private ExploreMainPageCriterion exploreMainPageCriterion;
    private InterstitialActionClickController interstitialActionClickController;

    public MenuViewHolder(Activity activity,
            MainMenuAdapter adapter,
            UnreadCountMessagesUpdater unreadCountUpdater,
            MenuActionsDirector menuActionsDirector,
            MenuToolbarResourcesHolder toolbarResourcesHolder,
            MenuItemsProvider menuItemsProvider,
            RecommendedFeedCriterion recommendedFeedCriterion,
            ExploreMainPageCriterion exploreMainPageCriterion,
            InterstitialActionClickController interstitialActionClickController) {

        this.activity = activity;
        this.unreadCountUpdater = unreadCountUpdater;
        this.menuActionsDirector = menuActionsDirector;
        this.toolbarResourcesHolder = toolbarResourcesHolder;
        this.adapter = adapter;
        this.menuItemsProvider = menuItemsProvider;
        this.recommendedFeedCriterion = recommendedFeedCriterion;
        this.exploreMainPageCriterion = exploreMainPageCriterion;
        this.interstitialActionClickController = interstitialActionClickController;
    }

    /**
     * Default supplier for restoreMenuState; when it is used, null never equals SHOWN, so the menu
     * stays hidden.
     */
    private static MenuState getDefaultMenuState() {
        return null;
    }

    /**
     * Runs at the end of bind, once menuHolder exists and the state is HIDDEN, so a saved SHOWN
     * leads to showMenu from a hidden start. Any other saved value, including IN_PROCESS, leaves
     * the menu hidden.
     */
    private void restoreMenuState(@Nullable Bundle savedInstanceState) {
        MenuState menuState = BundleUtilsKt.safeGet(savedInstanceState, MENU_STATE_KEY, MenuViewHolder::getDefaultMenuState);
        if (menuState == MenuState.SHOWN) {
            showMenu();
        }
    }

    private int getMenuLayoutId() {
        return R.layout.main_menu;
    }

    protected abstract MainMenuItemAnimator createItemAnimator();

    protected Context getContext() {
        return activity;
    }

    protected void notifyMenuShown() {
        onMenuStateChanged(MenuState.SHOWN);
    }

    public MenuState getMenuState() {
        return menuState;
    }

    public boolean hasCurrentItem() {
        return selectedItem != null;
    }

    public abstract void hideMenu();

    /**
     * Must be called before any method that touches menuHolder, toolbarHolder or container,
     * because those are assigned only here.
     */
    public void bind(ViewGroup container, Bundle bundle) {
        this.container = container;
        menuItems.clear();
        menuItems.addAll(menuItemsProvider.getMenuItems());

        // Inflated with attachToRoot false so the view gets the container's layout params but is
        // added below, after the list is set up.
        final View menuView = LayoutInflater.from(activity).inflate(getMenuLayoutId(), container, false);

        menuHolder = new MenuHolder(menuView, menuActionsDirector);
        toolbarHolder = new MenuToolbarHolder(activity, toolbarResourcesHolder, menuActionsDirector);

        final RecyclerView mainMenuList = menuHolder.getMainMenuList();

        mainMenuList.setAdapter(adapter);
        mainMenuList.setLayoutManager(new LinearLayoutManager(activity));
        mainMenuList.setItemAnimator(createItemAnimator());
        container.addView(menuView);
        menuState = MenuState.HIDDEN;

        // The menu view gets DefaultBehavior only inside a CoordinatorLayout; other containers
        // keep the params as inflated.
        final ViewGroup.LayoutParams lp = menuView.getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) lp).setBehavior(new DefaultBehavior());
        }
        unreadCountUpdater.addListener(unreadCountListener);
        menuHolder.getMainMenuLayout().setVisibility(View.GONE);

        restoreMenuState(bundle);
    }

    /**
     * Requires a prior bind. The view is removed before menuHolder is destroyed and cleared, and
     * the unread listener is detached so count updates stop reaching the adapter.
     */
    public void destroy() {
        container.removeView(menuHolder.getMenuView());
        menuHolder.destroy();
        unreadCountUpdater.removeListener(unreadCountListener);
        menuHolder = null;
    }

    protected void hideMenuInstantly() {
        onMenuStateChanged(MenuState.HIDDEN);
        menuHolder.getMainMenuLayout().setVisibility(View.GONE);
    }

    /**
     * Repeated calls with the current state do nothing, so the director and interstitial
     * controller hear each transition once. A value other than HIDDEN or SHOWN, such as
     * IN_PROCESS, is stored without callbacks. For example, HIDDEN to IN_PROCESS notifies nobody,
     * and a later IN_PROCESS to SHOWN calls onMenuShown and menuShow.
     */
    public void onMenuStateChanged(MenuState menuState) {
        if (this.menuState != menuState) {
            this.menuState = menuState;

            if (menuState == MenuState.HIDDEN) {
                menuActionsDirector.onMenuHidden();
                interstitialActionClickController.menuHide();
            } else if (menuState == MenuState.SHOWN) {
                menuActionsDirector.onMenuShown();
                interstitialActionClickController.menuShow();
            }
        }
    }

    /**
     * Writes whatever state is current, which may be IN_PROCESS; restoreMenuState reopens the menu
     * only for SHOWN.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(MENU_STATE_KEY, menuState);
    }

    public void onToolbarControllerCreated(@NonNull ToolbarController toolbarController) {
        toolbarHolder.onToolbarViewCreated(toolbarController);

        // Raises the menu view so it draws above children added to the container after bind.
        container.bringChildToFront(menuHolder.getMenuView());

        // Reapplies the title of a stored selection only while the new toolbar's decoration is in
        // MENU state.
        if (selectedItem != null && toolbarController.getDecoration().getState() == ToolbarState.MENU) {
            updateToolbarForItem(selectedItem);
        }
    }

    public void onToolbarControllerDetached() {
        toolbarHolder.onToolbarViewDestroyed();
    }

    public void selectItem(@NonNull MainMenuItem menuItem) {
        this.selectedItem = menuItem;
        adapter.setSelected(selectedItem);
        updateToolbarForItem(menuItem);
    }

    private void updateToolbarForItem(@NonNull MainMenuItem menuItem) {
        // Worked case: with the recommended feed enabled, the item EXPLORE and the explore main
        // page disabled, the toolbar is clickable and shows BACK. Any other combination shows MENU
        // and is clickable only if menuItems contains the item, so an item the provider does not
        // list gets a title but no click.
        if (recommendedFeedCriterion.isRecommendedFeedEnabled() && menuItem == MainMenuItem.EXPLORE && !exploreMainPageCriterion.isExploreMainPageEnabled()) {
            toolbarHolder.setToolbarClickable(true);
            toolbarHolder.setMainTitle(activity.getResources().getString(menuItem.getTextRes()));
            toolbarHolder.setToolbarState(ToolbarState.BACK);
        } else {
            toolbarHolder.setToolbarClickable(menuItems.contains(menuItem));
            toolbarHolder.setMainTitle(activity.getResources().getString(menuItem.getTextRes()));
            toolbarHolder.setToolbarState(ToolbarState.MENU);
        }
    }

    public void setCustomToolbarFlipperHelper(@NonNull ToolbarViewFlipperHelper toolbarFlipperHelper) {
        toolbarHolder.setCustomToolbarFlipperHelper(toolbarFlipperHelper);
    }

    public void setNextIssueTime(long nextIssueTime) {
        adapter.setNextIssueTime(nextIssueTime);
    }

    public void setSecondaryTitle(String title) {
        toolbarHolder.setSecondaryTitle(title);
    }

    public void setToolbarAlpha(float alpha) {
        toolbarHolder.setToolbarAlpha(alpha);
    }

    public abstract void showMenu();

    public void showTitleIcons(boolean show) {
        toolbarHolder.showTitleIcons(show);
    }


    /**
     * Asks the subclass to hide only when the state is neither HIDDEN nor IN_PROCESS, so a hide is
     * not restarted while a transition runs.
     */
    public void tryToHideMenu() {
        if (menuState != MenuState.HIDDEN && menuState != MenuState.IN_PROCESS) {
            hideMenu();
        }
    }

    public void twistToMainTitle() {
        toolbarHolder.twistToMain();
    }

    public void twistToSecondaryTitle() {
        toolbarHolder.twistToSecondary();
    }

    public void updateCounters(Counters counters) {
        adapter.setCounters(counters);
    }

    private class UnreadCountListener implements UnreadCountMessagesUpdater.OnUpdateCountListener {
        @Override
        public void onUpdateMessagesCount(int count) {
            // Runs on each unread-count update; GarlaVelUtils.positiveNumberShortyConvert converts
            // the raw count before it becomes the CHAT item's counter.
            adapter.setCounter(MainMenuItem.CHAT, GarlaVelUtils.positiveNumberShortyConvert(count));
        }
    }
}
