package mobi.garlavel.main.menu.regular;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.utils.DisposeUtilKt;

import dagger.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.analytics.inner.json.appleft.AppLeftEvent;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.gallery.cache.GarlaVelFeedCache;
import mobi.garlavel.interstitial.onbutton.main.OnButtonInsertRemoveItemStateController;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.main.menu.IssueTimeController;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.MenuItem2;
import mobi.garlavel.main.menu.MenuState;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.main.menu.StatsMenuActionListener;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFlipperManager;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.main.toolbar.ToolbarViewFlipperHelper;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.orm.model.Counters;
import mobi.garlavel.orm.model.NextIssueTime;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.view.UnbinderUtils;

/**
 * One instance per activity scope. It keeps a reference to the activity from attach() until
 * detach() sets it back to null.
 */
@ActivityScope
public class MenuController {

	/**
	 * Both of these are created once with the controller. The same handler instance is added in
	 * attach() and removed in detach(), so removal depends on that identity.
	 */
	private final MenuActionHandler actionHandler = new MenuActionHandler();
	private final MenuToolbarFlipper toolbarFlipper = new MenuToolbarFlipper();

	private final NotificationCounterManagerDelegate counterManagerDelegate;
	private final UnreadCountMessagesUpdater unreadCountUpdater;
	private final IssueTimeController issueTimeController;
	private final RootNavigationController navigationController;
	private final MenuCacheRepository cacheRepository;
	private final MenuActionsDirector actionsDirector;
	private final StatsMenuActionListener statsActionListener;
	private final MainMenuItem rootMenuItem;
	private final CurrentMenuItemProvider currentItemProvider;
	/**
	 * The view holder is not created until attach() calls createViewHolder(). Until then
	 * viewHolder is null, and every method that touches it needs attach() to have run first.
	 */
	private final Lazy<MenuViewHolder> viewHolderLazy;
	private final InnerEventsTracker eventsTracker;
	private final RootMenuItemProvider rootMenuItemProvider;
	private final OnButtonInsertRemoveItemStateController insertRemoveStateController;
	private final DoubleNativeBannerAnimationConfig bannerAnimationConfig;

	private MenuActivity activity;
	@Nullable
	private MenuViewHolder viewHolder;
	@BindView(R.id.root)
	protected ViewGroup mRootView;
	@Nullable
	private Unbinder unbinder;
	@Nullable
	private ToolbarController toolbarController;
	/**
	 * Both subscriptions are assigned in resume() and disposed in pause(). Calling resume() twice
	 * without pause() replaces the fields and leaves the earlier subscriptions running.
	 */
	private Disposable countersSubscription;
	private Disposable issueTimeSubscription;

	public static final String INTENT_START_FRAGMENT = "intent.start_fragment";

	@Inject
	public MenuController(NotificationCounterManagerDelegate counterManagerDelegate, UnreadCountMessagesUpdater unreadCountMessagesUpdater, IssueTimeController issueTimeController, RootNavigationController navigationController, MenuCacheRepository cacheRepository, MenuActionsDirector actionsDirector, StatsMenuActionListener statsActionListener, CurrentMenuItemProvider currentItemProvider, Lazy<MenuViewHolder> viewHolderLazy, InnerEventsTracker eventsTracker, RootMenuItemProvider rootMenuItemProvider, OnButtonInsertRemoveItemStateController insertRemoveStateController, DoubleNativeBannerAnimationConfig bannerAnimationConfig) {
		this.counterManagerDelegate = counterManagerDelegate;
		this.unreadCountUpdater = unreadCountMessagesUpdater;
		this.issueTimeController = issueTimeController;
		this.navigationController = navigationController;
		this.cacheRepository = cacheRepository;
		this.actionsDirector = actionsDirector;
		this.statsActionListener = statsActionListener;
		// The root item is captured once here. navigateBack() and navigateToItem() ask
		// rootMenuItemProvider again, so they can see a different item if the provider's answer
		// changes.
		this.rootMenuItem = rootMenuItemProvider.provideRootMainMenuItem();
		this.currentItemProvider = currentItemProvider;
		this.viewHolderLazy = viewHolderLazy;
		this.eventsTracker = eventsTracker;
		this.rootMenuItemProvider = rootMenuItemProvider;
		this.insertRemoveStateController = insertRemoveStateController;
		this.bannerAnimationConfig = bannerAnimationConfig;
	}

	private void onIssueTimeChanged(NextIssueTime nextIssueTime) throws Exception {
		// The issue time arrives in seconds and the view holder takes milliseconds, so 90 s
		// becomes 90000 ms.
		long nextIssueTimeMillis = TimeUnit.SECONDS.toMillis(nextIssueTime.getTimeSec());
		applyNextIssueTime(nextIssueTimeMillis);
	}

	/**
	 * The director is notified first, then the view highlights the item, then the provider records
	 * it as current.
	 */
	private void selectMenuItem(@NonNull MainMenuItem item) {
		actionsDirector.onMenuItemSelected(item);
		viewHolder.selectItem(item);
		currentItemProvider.setCurrentMenuItem(item);
	}

	/**
	 * Binds menu views to the given activity.
	 *
	 * @param savedInstanceState state passed to the menu view holder
	 * @param activity activity whose views the menu is bound to
	 */
	public void attach(Bundle savedInstanceState, MenuActivity activity) {
		this.activity = activity;
		// Binding fills mRootView from the activity's views. It must come before
		// viewHolder.bind(), which receives mRootView.
		unbinder = ButterKnife.bind(this, activity);
		viewHolder = createViewHolder();
		viewHolder.bind(mRootView, savedInstanceState);
		actionsDirector.addActionListener(actionHandler);
		actionsDirector.addActionListener(statsActionListener);
	}

	public void attachToolbarController(@NonNull ToolbarController toolbarController) {
		// Only one toolbar controller is kept. The old one is detached first so the view holder
		// hears about the detachment before it is told about the new controller.
		if (this.toolbarController != null) {
			detachToolbarController(this.toolbarController);
		}
		this.toolbarController = toolbarController;
		viewHolder.onToolbarControllerCreated(toolbarController);
	}

	/**
	 * Releases menu views and listeners bound in {@link #attach(Bundle, MenuActivity)}.
	 */
	public void detach() {
		viewHolder.destroy();
		actionsDirector.removeActionListener(actionHandler);
		actionsDirector.removeActionListener(statsActionListener);
		UnbinderUtils.unbind(unbinder);
		activity = null;
	}

	public void detachToolbarController(ToolbarController toolbarController) {
		// Uses an identity check, so detaching a controller that has already been replaced does
		// nothing.
		if (this.toolbarController == toolbarController) {
			viewHolder.onToolbarControllerDetached();
			this.toolbarController = null;
		}
	}

	/**
	 * @return true if the attached toolbar is in the menu state.
	 */
	public boolean isMenuItemAtFront() {
		// Returns false when no controller or no decoration is attached.
		return toolbarController != null && toolbarController.getDecoration() != null && toolbarController.getDecoration().getState() == ToolbarState.MENU;
	}

	/**
	 * Navigates the application back, including the main menu. I.e. when menu is shown then hide
	 * it, and when anything else then navigate to main.
	 *
	 * @return Returns true if navigation was handled.
	 */
	public boolean navigateBack() {
		// An open menu is closed first, whatever the toolbar state. If the toolbar is not in menu
		// state, back is left to the caller. On the root item, back records an app-left event and
		// exits; on any other item it returns to the root.
		if (viewHolder.getMenuState() == MenuState.SHOWN) {
			tryHideMenu();
			return true;
		}
		if (!isMenuItemAtFront()) {
			return false;
		}
		// Compares by reference against the provider's current root item.
		if (currentItemProvider.getCurrentMenuItem() == rootMenuItemProvider.provideRootMainMenuItem()) {
			eventsTracker.trackAppLeft("back", "other app", "", AppLeftEvent.TriggerNum.UNKNOWN);
			navigationController.exit();
		} else {
			selectMenuItem(rootMenuItemProvider.provideRootMainMenuItem());
			navigationController.newRoot(rootMenuItemProvider.provideRootMainMenuItem(), null);
		}
		return true;
	}

	/**
	 * Data oriented navigation to menu item. Opens the item's root.
	 *
	 * @param item selected menu item to navigate to.
	 */
	public void navigateToItem(MainMenuItem item) {
		MainMenuItem currentItem = currentItemProvider.getCurrentMenuItem();
		// A missing current item counts as the root, so choosing the root first time is treated as
		// reselecting it.
		if (currentItem == null) {
			currentItem = rootMenuItemProvider.provideRootMainMenuItem();
		}
		boolean wasCurrentItem = currentItem.equals(item);
		// Reselecting the current item drops its feed cache and asks for a restart through
		// "intent.restart_fragment".
		if (wasCurrentItem) {
			// Replaces the previous feed cache with an empty one
			cacheRepository.setFeedCache(new GarlaVelFeedCache());
		}

		Intent intent = new Intent();
		intent.putExtra(MenuController.INTENT_START_FRAGMENT, item);
		// processMenuIntent() reads this key with a default of true.
		intent.putExtra("intent.restart_fragment", wasCurrentItem);

		open(item, intent);
	}

	/**
	 * The older bottom bar's tab: the section it opens (a tab without one opens nothing).
	 */
	public void selectItem(MenuItem2 item) {
		if (item.getMainMenuItem() != null) {
			navigateToItem(item.getMainMenuItem());
		}
	}

	/**
	 * Restores previous state of current menu item. Must be called AFTER attach().
	 */
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// After restoring, the item goes back through selectMenuItem() so the director and the
		// view agree with the provider. This needs attach() to have run first.
		currentItemProvider.onRestoreInstanceState(savedInstanceState);
		if (currentItemProvider.getCurrentMenuItem() != null) {
			selectMenuItem(currentItemProvider.getCurrentMenuItem());
		}
	}

	/**
	 * Saves current state of current menu item.
	 */
	public void onSaveInstanceState(Bundle outState) {
		currentItemProvider.onSaveInstanceState(outState);
		viewHolder.onSaveInstanceState(outState);
	}

	/**
	 * Selects the given item, shows its root fragment and hides the menu.
	 */
	public void open(@NonNull MainMenuItem item, @Nullable Intent intent) {
		// Resets the on-button insert/remove state before the root changes.
		insertRemoveStateController.setDefault();
		selectMenuItem(item);
		navigationController.newRoot(item, intent);
		tryHideMenu();
	}

	public void pause() {
		DisposeUtilKt.safeDispose(countersSubscription);
		DisposeUtilKt.safeDispose(issueTimeSubscription);
	}

	/**
	 * Processes intents for selecting menu items. Cases:
	 * 1. If intent is null, opens the root item.
	 * 2. If INTENT_START_FRAGMENT is set, opens menu item with that code.
	 * 3. If INTENT_RESTART_FRAGMENT is false and a current item exists, opens it unless an item is
	 * already shown.
	 * 4. Otherwise opens the root item unless an item is already shown.
	 *
	 * @param intent intent given to the activity via intent link, notification response, etc.
	 * @return always true.
	 */
	public boolean processMenuIntent(@Nullable Intent intent) {
		if (intent == null) {
			open(rootMenuItem);
			return true;
		}

		// A single GarlaVel passed as start data is wrapped in a one-item feed cached at position 0.
		// hasNext is true so the feed can page beyond it. This runs before the item is opened, so
		// the opened item finds the cache.
		Parcelable startData = intent.getParcelableExtra("intent.start_data");
		if (startData instanceof GarlaVel) {
			GarlaVelFeedCache feedCache = new GarlaVelFeedCache();
			GarlaVelFeed fakeFeed = new GarlaVelFeed();
			fakeFeed.getContent().items.add((GarlaVel) startData);
			fakeFeed.getContent().paging.setHasNext(true);
			feedCache.setFeed(fakeFeed);
			feedCache.setPosition(0);
			cacheRepository.setFeedCache(feedCache);
		}

		if (intent.hasExtra(INTENT_START_FRAGMENT)) {
			// If the key is present but its value is null, the failure is reported and, if
			// Assert.fail returns, the root item opens instead.
			MainMenuItem startMenuItem = (MainMenuItem) intent.getSerializableExtra(INTENT_START_FRAGMENT);
			if (startMenuItem != null) {
				open(startMenuItem, intent);
			} else {
				Assert.fail("MainMenuItem wasn't specified");
				open(rootMenuItem, intent);
			}
			return true;
		}

		// A missing flag counts as true, so intents without it take the root branch.
		boolean restartFragment = intent.getBooleanExtra("intent.restart_fragment", true);
		if (!restartFragment && currentItemProvider.getCurrentMenuItem() != null) {
			// intent has restart_fragment = false and current item is available
			if (!viewHolder.hasCurrentItem()) {
				open(currentItemProvider.getCurrentMenuItem(), intent);
			}
		} else {
			// opens root if no item is shown
			if (!viewHolder.hasCurrentItem()) {
				open(rootMenuItem, intent);
			}
		}
		return true;
	}

	public void resume() {
		// Updates are delivered on the main thread. The immediate updateCounters() call shows
		// current values without waiting for the next emission.
		countersSubscription = counterManagerDelegate.getCountersObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCountersChanged);
		viewHolder.updateCounters(counterManagerDelegate.getCounters());
		issueTimeSubscription = issueTimeController.getIssueTimeSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onIssueTimeChanged);

		// Only restores the highlight in the view. The director and the provider are not notified
		// here.
		if (!viewHolder.hasCurrentItem() && currentItemProvider.getCurrentMenuItem() != null) {
			viewHolder.selectItem(currentItemProvider.getCurrentMenuItem());
		}
	}

	/**
	 * Same steps as attachToolbarController().
	 */
	public void tieToolbarController(@NonNull ToolbarController toolbarController) {
		if (this.toolbarController != null) {
			detachToolbarController(this.toolbarController);
		}
		this.toolbarController = toolbarController;
		viewHolder.onToolbarControllerCreated(toolbarController);
	}

	/**
	 * Navigates to menu item without any arguments.
	 *
	 * @param item menu item to be opened.
	 */
	public void open(@NonNull MainMenuItem item) {
		open(item, null);
	}

	private MenuViewHolder createViewHolder() {
		return viewHolderLazy.get();
	}

	private void onCountersChanged(Counters counters) throws Exception {
		viewHolder.updateCounters(counters);
	}

	private void tryHideMenu() {
		viewHolder.tryToHideMenu();
	}

	private void applyNextIssueTime(long nextIssueTimeMillis) {
		viewHolder.setNextIssueTime(nextIssueTimeMillis);
	}

	public void clearCache() {
		cacheRepository.clearCache();
	}

	public int getContentLayout() {
		if (bannerAnimationConfig.isAnimationEnabled()) {
			return R.layout.menu_activity_banner_animation;
		} else {
			return R.layout.menu_activity;
		}
	}

	public MainMenuItem getCurrentItem() {
		return currentItemProvider.getCurrentMenuItem();
	}

	public MenuState getMenuState() {
		return viewHolder.getMenuState();
	}

	public MenuToolbarFlipper getMenuToolbarFlipper() {
		return toolbarFlipper;
	}

	/**
	 * A non-null feed cache is taken to mean navigation is in progress. Both navigateToItem() and
	 * processMenuIntent() can set one.
	 */
	public boolean inTheMiddleOfNavigation() {
		return cacheRepository.getFeedCache() != null;
	}

	public void setCustomToolbarFlipperHelper(@NonNull ToolbarViewFlipperHelper customToolbarFlipperHelper) {
		viewHolder.setCustomToolbarFlipperHelper(customToolbarFlipperHelper);
	}

	public void start() {
		unreadCountUpdater.update(true);
	}

	/**
	 * Receives director callbacks while attached. Actions that need the activity report and return
	 * if it is null, for example after detach().
	 */
	private class MenuActionHandler implements MenuActionsDirector.MenuActionListener {
		@Override
		public void addMeme() {
			if (activity == null) {
				SoftAssert.fail("Try add meme, but menu activity is null");
				return;
			}

			activity.startActivity(Navigator.navigateToStudioV2(activity));
		}

		@Override
		public void menuBack() {
			if (activity == null) {
				SoftAssert.fail("Try menu back, but menu activity is null");
				return;
			}

			activity.onBackPressed();
		}

		@Override
		public void showMenu() {
			viewHolder.showMenu();
			// Showing the menu asks for an unread count update with false, while start() passes
			// true.
			unreadCountUpdater.update(false);
		}

		@Override
		public void hideMenu() {
			tryHideMenu();
		}

		@Override
		public void onMenuShown() {
			unreadCountUpdater.update(false);
		}

		@Override
		public void onMenuItemClick(MainMenuItem menuItem) {
			navigateToItem(menuItem);
		}

	}

	/**
	 * Every call is ignored while no toolbar controller is attached.
	 */
	public class MenuToolbarFlipper implements ToolbarFlipperManager {

		/**
		 * Private so only MenuController creates it. It reads the outer controller's
		 * toolbarController and viewHolder.
		 */
		private MenuToolbarFlipper() {
			// Should be instantiated only by outer class.
		}

		@Override
		public void setSecondaryTitle(String title) {
			if (toolbarController != null) {
				viewHolder.setSecondaryTitle(title);
			}
		}

		@Override
		public void setToolbarAlpha(float alpha) {
			if (toolbarController != null) {
				viewHolder.setToolbarAlpha(alpha);
			}
		}

		@Override
		public void showTitleIcons(boolean showIcons) {
			if (toolbarController != null) {
				viewHolder.showTitleIcons(showIcons);
			}
		}

		@Override
		public void twistToMainTitle() {
			if (toolbarController != null) {
				viewHolder.twistToMainTitle();
			}
		}

		@Override
		public void twistToSecondaryTitle() {
			if (toolbarController != null) {
				viewHolder.twistToSecondaryTitle();
			}
		}
	}
}
