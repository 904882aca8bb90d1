/*
 * Sets every dependency of an OwnProfileFragment from Dagger providers. The constructor or the
 * static create factory stores one Provider per dependency. injectMembers then calls get() on each
 * provider and writes the value into the fragment. It writes fields inherited from the fragment's
 * ancestors first, using those ancestors' own injectors, and then the fields OwnProfileFragment
 * declares itself. The fragment must be injected before it uses any of these fields, because until
 * then they hold no values from the graph.
 */
package mobi.garlavel.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.inapp.nicks.UserColorRepository;
import mobi.garlavel.inapp.promote.account.profile.PromoteAccountProfilePresenter;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFlipperManager;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.messenger2.cache.ChatDataCleaner;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;
import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler;
import mobi.garlavel.orm.db.DaoProvider;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.profile.experience.MemeExperienceCriterion;
import mobi.garlavel.profile.guests.lastguest.GuestsIndicatorChecker;
import mobi.garlavel.profile.userinfo.UserInfoDefaultViewFactory;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.home.AuthController;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.util.SysInfo;

/**
 * A Dagger members injector for OwnProfileFragment. It never creates the fragment; it only fills
 * fields on an instance that something else has already built. One injector can be reused for many
 * fragments, since each injectMembers call asks the providers again. Whether two fragments get the
 * same object therefore depends on how each dependency is bound and scoped in the component, not
 * on this class.
 */
@DaggerGenerated
public final class OwnProfileFragment_MembersInjector implements MembersInjector<OwnProfileFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  /**
   * Unlike the other providers, this one supplies a plain Integer.
   * MenuFragment_MembersInjector.injectMToolbarLayout receives it, so its meaning is set by that
   * binding, not here.
   */
  private final Provider<Integer> toolbarLayoutProvider;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

  private final Provider<SysInfo> sysInfoProvider;

  private final Provider<ProfileStorage> profileStorageProvider;

  /**
   * There are two SnackHelper providers, this one and userProfileSnackHelperProvider. This one
   * fills the SnackHelper field that ProfileBaseFragment_MembersInjector writes, and the other
   * fills the one UserProfileFragment_MembersInjector writes. Keep them apart when reordering,
   * because the component may bind them to different instances.
   */
  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<NonContentSharePopupViewController> sharePopupViewControllerProvider;

  private final Provider<ProfileAppBarController> profileAppBarControllerProvider;

  private final Provider<ToolbarFlipperManager> toolbarFlipperManagerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<MemeExperienceCriterion> memeExperienceCriterionProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  private final Provider<UserInfoDefaultViewFactory> userInfoDefaultViewFactoryProvider;

  /**
   * Goes to UserProfileFragment_MembersInjector.injectMSnackHelper, not the ProfileBaseFragment
   * field that snackHelperProvider fills.
   */
  private final Provider<SnackHelper> userProfileSnackHelperProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  private final Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider;

  private final Provider<ChatDataCleaner> chatDataCleanerProvider;

  private final Provider<GuestsIndicatorChecker> guestsIndicatorCheckerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<CommentsEventsManager> commentsEventsManagerProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<InAppCriterion> inAppCriterionProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<UserColorRepository> userColorRepositoryProvider;

  private final Provider<IGeoRequestNotificationHandler> geoRequestNotificationHandlerProvider;

  private final Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider;

  private final Provider<PromoteAccountProfilePresenter> promoteAccountProfilePresenterProvider;

  private final Provider<NotificationDisplayer> notificationDisplayerProvider;

  /**
   * Its name differs from the constructor parameter daoProvider that fills it. The DaoProvider it
   * supplies ends up in the fragment field mRoomExplorer.
   */
  private final Provider<DaoProvider> roomExplorerProvider;

  private final Provider<OwnProfileActionsPresenter> ownProfileActionsPresenterProvider;

  private final Provider<OwnProfileSupportedTabsProvider> ownProfileSupportedTabsProviderProvider;

  /**
   * Stores the providers without calling get() on any of them, so building the injector resolves
   * no dependency. Values are first requested in injectMembers. The parameters are matched by
   * position, and two of them share the type Provider<SnackHelper>. Swapping snackHelper and
   * userProfileSnackHelper would still compile but would cross the two SnackHelper fields.
   */
  public OwnProfileFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController, Provider<SysInfo> sysInfo,
      Provider<ProfileStorage> profileStorage, Provider<SnackHelper> snackHelper,
      Provider<NonContentSharePopupViewController> sharePopupViewController,
      Provider<ProfileAppBarController> profileAppBarController,
      Provider<ToolbarFlipperManager> toolbarFlipperManager,
      Provider<RootNavigationController> rootNavigationController,
      Provider<MemeExperienceCriterion> memeExperienceCriterion,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion,
      Provider<UserInfoDefaultViewFactory> userInfoDefaultViewFactory,
      Provider<SnackHelper> userProfileSnackHelper, Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegate,
      Provider<ChatDataCleaner> chatDataCleaner, Provider<GuestsIndicatorChecker> guestsIndicatorChecker,
      Provider<AuthController> authController, Provider<CommentsEventsManager> commentsEventsManager,
      Provider<InnerEventsTracker> innerEventsTracker, Provider<InAppCriterion> inAppCriterion,
      Provider<AuthSessionManager> authSessionManager, Provider<UserColorRepository> userColorRepository,
      Provider<IGeoRequestNotificationHandler> geoRequestNotificationHandler,
      Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdater,
      Provider<PromoteAccountProfilePresenter> promoteAccountProfilePresenter,
      Provider<NotificationDisplayer> notificationDisplayer, Provider<DaoProvider> daoProvider,
      Provider<OwnProfileActionsPresenter> ownProfileActionsPresenter,
      Provider<OwnProfileSupportedTabsProvider> ownProfileSupportedTabsProvider) {
    // Each assignment pairs a parameter with the field of the same role. The compiler checks only
    // types, so the field name is the only guard for the same-typed pair.
    this.toolbarControllerProvider = toolbarController;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolder;
    this.navigationControllerProxyProvider = navigationControllerProxy;
    this.popupQueuePresenterProvider = popupQueuePresenter;
    // toolbarLayout is kept as a Provider<Integer>. The number is read from it on each injection,
    // not fixed when the injector is built.
    this.toolbarLayoutProvider = toolbarLayout;
    this.fragmentAppearedProviderProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarController;
    this.doubleBackPressedControllerProvider = doubleBackPressedController;
    this.sysInfoProvider = sysInfo;
    this.profileStorageProvider = profileStorage;
    this.snackHelperProvider = snackHelper;
    this.sharePopupViewControllerProvider = sharePopupViewController;
    this.profileAppBarControllerProvider = profileAppBarController;
    this.toolbarFlipperManagerProvider = toolbarFlipperManager;
    this.rootNavigationControllerProvider = rootNavigationController;
    this.memeExperienceCriterionProvider = memeExperienceCriterion;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterion;
    this.userInfoDefaultViewFactoryProvider = userInfoDefaultViewFactory;
    // This is the second SnackHelper provider, the one later passed to
    // UserProfileFragment_MembersInjector.
    this.userProfileSnackHelperProvider = userProfileSnackHelper;
    this.profileUpdateHelperProvider = profileUpdateHelper;
    this.counterManagerDelegateProvider = counterManagerDelegate;
    this.chatDataCleanerProvider = chatDataCleaner;
    this.guestsIndicatorCheckerProvider = guestsIndicatorChecker;
    this.authControllerProvider = authController;
    this.commentsEventsManagerProvider = commentsEventsManager;
    this.innerEventsTrackerProvider = innerEventsTracker;
    this.inAppCriterionProvider = inAppCriterion;
    this.authSessionManagerProvider = authSessionManager;
    this.userColorRepositoryProvider = userColorRepository;
    this.geoRequestNotificationHandlerProvider = geoRequestNotificationHandler;
    this.unreadCountMessagesUpdaterProvider = unreadCountMessagesUpdater;
    this.promoteAccountProfilePresenterProvider = promoteAccountProfilePresenter;
    this.notificationDisplayerProvider = notificationDisplayer;
    // The parameter daoProvider is stored under roomExplorerProvider. This matches the target
    // field name mRoomExplorer rather than the parameter name.
    this.roomExplorerProvider = daoProvider;
    this.ownProfileActionsPresenterProvider = ownProfileActionsPresenter;
    this.ownProfileSupportedTabsProviderProvider = ownProfileSupportedTabsProvider;
  }

  /**
   * Static factory with the same 36 parameters, in the same order, as the constructor. It returns
   * the instance typed as MembersInjector<OwnProfileFragment>, so callers depend only on the
   * injectMembers contract.
   */
  public static MembersInjector<OwnProfileFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController, Provider<SysInfo> sysInfo,
      Provider<ProfileStorage> profileStorage, Provider<SnackHelper> snackHelper,
      Provider<NonContentSharePopupViewController> sharePopupViewController,
      Provider<ProfileAppBarController> profileAppBarController,
      Provider<ToolbarFlipperManager> toolbarFlipperManager,
      Provider<RootNavigationController> rootNavigationController,
      Provider<MemeExperienceCriterion> memeExperienceCriterion,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion,
      Provider<UserInfoDefaultViewFactory> userInfoDefaultViewFactory,
      Provider<SnackHelper> userProfileSnackHelper, Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegate,
      Provider<ChatDataCleaner> chatDataCleaner, Provider<GuestsIndicatorChecker> guestsIndicatorChecker,
      Provider<AuthController> authController, Provider<CommentsEventsManager> commentsEventsManager,
      Provider<InnerEventsTracker> innerEventsTracker, Provider<InAppCriterion> inAppCriterion,
      Provider<AuthSessionManager> authSessionManager, Provider<UserColorRepository> userColorRepository,
      Provider<IGeoRequestNotificationHandler> geoRequestNotificationHandler,
      Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdater,
      Provider<PromoteAccountProfilePresenter> promoteAccountProfilePresenter,
      Provider<NotificationDisplayer> notificationDisplayer, Provider<DaoProvider> daoProvider,
      Provider<OwnProfileActionsPresenter> ownProfileActionsPresenter,
      Provider<OwnProfileSupportedTabsProvider> ownProfileSupportedTabsProvider) {
    // Forwards every argument unchanged and in the declared order. Adding a dependency means
    // adding it in the same position here, in the constructor and in the fields.
    return new OwnProfileFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, sysInfo, profileStorage, snackHelper, sharePopupViewController, profileAppBarController, toolbarFlipperManager, rootNavigationController, memeExperienceCriterion, renameSubscribeToFollowCriterion, userInfoDefaultViewFactory, userProfileSnackHelper, profileUpdateHelper, counterManagerDelegate, chatDataCleaner, guestsIndicatorChecker, authController, commentsEventsManager, innerEventsTracker, inAppCriterion, authSessionManager, userColorRepository, geoRequestNotificationHandler, unreadCountMessagesUpdater, promoteAccountProfilePresenter, notificationDisplayer, daoProvider, ownProfileActionsPresenter, ownProfileSupportedTabsProvider);
  }

  /**
   * Calls get() once on every provider and writes each result into the given fragment. It resolves
   * all 36 dependencies, even those the fragment may not use right away. The order is
   * ToolbarFragment injector calls, then MenuFragment, then ProfileBaseFragment, then
   * UserProfileFragment, then the static methods of this class for fields OwnProfileFragment
   * declares. This keeps inherited fields ahead of the subclass's own. If any provider throws, the
   * calls after it do not run, and the fragment is left partly injected.
   */
  @Override
  public void injectMembers(OwnProfileFragment instance) {
    // Fields declared on an ancestor are set through that ancestor's generated injector rather
    // than directly. This keeps the knowledge of those fields, and their access, with the class
    // that declares them.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    // The Integer comes from its own provider, so the layout value can differ per fragment if the
    // binding computes it on each call.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProviderProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
    // ProfileBaseFragment's fields are set before UserProfileFragment's, matching the
    // ancestor-first order used above.
    ProfileBaseFragment_MembersInjector.injectMSysInfo(instance, sysInfoProvider.get());
    ProfileBaseFragment_MembersInjector.injectMProfileStorage(instance, profileStorageProvider.get());
    // The first of the two SnackHelper fields. It comes from snackHelperProvider and targets the
    // ProfileBaseFragment field.
    ProfileBaseFragment_MembersInjector.injectMSnackHelper(instance, snackHelperProvider.get());
    UserProfileFragment_MembersInjector.injectMSharePopupViewController(instance, sharePopupViewControllerProvider.get());
    UserProfileFragment_MembersInjector.injectMProfileAppBarController(instance, profileAppBarControllerProvider.get());
    UserProfileFragment_MembersInjector.injectMToolbarFlipperManager(instance, toolbarFlipperManagerProvider.get());
    UserProfileFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationControllerProvider.get());
    UserProfileFragment_MembersInjector.injectMMemeExperienceCriterion(instance, memeExperienceCriterionProvider.get());
    UserProfileFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterionProvider.get());
    UserProfileFragment_MembersInjector.injectMUserInfoDefaultViewFactory(instance, userInfoDefaultViewFactoryProvider.get());
    // The second SnackHelper field. It has the same method name as the line above but belongs to
    // UserProfileFragment's injector, so it writes a different field from
    // userProfileSnackHelperProvider.
    UserProfileFragment_MembersInjector.injectMSnackHelper(instance, userProfileSnackHelperProvider.get());
    // From here on, the fields belong to OwnProfileFragment itself and are set by this class's
    // static methods. The calls follow the constructor's parameter order, while the static methods
    // below are listed alphabetically.
    injectMProfileUpdateHelper(instance, profileUpdateHelperProvider.get());
    injectMCounterManagerDelegate(instance, counterManagerDelegateProvider.get());
    injectMChatDataCleaner(instance, chatDataCleanerProvider.get());
    injectMGuestsIndicatorChecker(instance, guestsIndicatorCheckerProvider.get());
    injectMAuthController(instance, authControllerProvider.get());
    injectMCommentsEventsManager(instance, commentsEventsManagerProvider.get());
    injectMInnerEventsTracker(instance, innerEventsTrackerProvider.get());
    injectMInAppCriterion(instance, inAppCriterionProvider.get());
    injectMAuthSessionManager(instance, authSessionManagerProvider.get());
    injectMUserColorRepository(instance, userColorRepositoryProvider.get());
    injectMGeoRequestNotificationHandler(instance, geoRequestNotificationHandlerProvider.get());
    injectMUnreadCountMessagesUpdater(instance, unreadCountMessagesUpdaterProvider.get());
    injectMPromoteAccountProfilePresenter(instance, promoteAccountProfilePresenterProvider.get());
    injectMNotificationDisplayer(instance, notificationDisplayerProvider.get());
    // The DaoProvider from roomExplorerProvider lands in mRoomExplorer.
    injectMRoomExplorer(instance, roomExplorerProvider.get());
    injectMOwnProfileActionsPresenter(instance, ownProfileActionsPresenterProvider.get());
    // Last write. Once it returns, every field covered here holds whatever its provider returned.
    injectMOwnProfileSupportedTabsProvider(instance, ownProfileSupportedTabsProviderProvider.get());
  }

  /**
   * Each static inject method writes a single field named in its InjectedFieldSignature
   * annotation. The methods are public and static so other generated code can set these fields
   * without an injector instance, the same way this class calls the ancestors' injectors. The
   * field must be reachable from this package, because the write is a plain field assignment with
   * no reflection. The value is stored as given: no null check and no copy.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mAuthController")
  public static void injectMAuthController(OwnProfileFragment instance, AuthController mAuthController) {
    // Overwrites any value already there, so injecting the same fragment twice replaces the
    // previous dependency.
    instance.mAuthController = mAuthController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mAuthSessionManager")
  public static void injectMAuthSessionManager(OwnProfileFragment instance,
      AuthSessionManager mAuthSessionManager) {
    // Same direct assignment; the session manager object passed in is the one the fragment keeps.
    instance.mAuthSessionManager = mAuthSessionManager;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mChatDataCleaner")
  public static void injectMChatDataCleaner(OwnProfileFragment instance,
      ChatDataCleaner mChatDataCleaner) {
    instance.mChatDataCleaner = mChatDataCleaner;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mCommentsEventsManager")
  public static void injectMCommentsEventsManager(OwnProfileFragment instance,
      CommentsEventsManager mCommentsEventsManager) {
    // Plain field write with no ordering constraint against the other own-field setters.
    instance.mCommentsEventsManager = mCommentsEventsManager;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mCounterManagerDelegate")
  public static void injectMCounterManagerDelegate(OwnProfileFragment instance,
      NotificationCounterManagerDelegate mCounterManagerDelegate) {
    instance.mCounterManagerDelegate = mCounterManagerDelegate;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mGeoRequestNotificationHandler")
  public static void injectMGeoRequestNotificationHandler(OwnProfileFragment instance,
      IGeoRequestNotificationHandler mGeoRequestNotificationHandler) {
    // The field type is the interface IGeoRequestNotificationHandler, so whichever implementation
    // the component binds is what lands here.
    instance.mGeoRequestNotificationHandler = mGeoRequestNotificationHandler;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mGuestsIndicatorChecker")
  public static void injectMGuestsIndicatorChecker(OwnProfileFragment instance,
      GuestsIndicatorChecker mGuestsIndicatorChecker) {
    instance.mGuestsIndicatorChecker = mGuestsIndicatorChecker;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mInAppCriterion")
  public static void injectMInAppCriterion(OwnProfileFragment instance,
      InAppCriterion mInAppCriterion) {
    instance.mInAppCriterion = mInAppCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mInnerEventsTracker")
  public static void injectMInnerEventsTracker(OwnProfileFragment instance,
      InnerEventsTracker mInnerEventsTracker) {
    instance.mInnerEventsTracker = mInnerEventsTracker;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mNotificationDisplayer")
  public static void injectMNotificationDisplayer(OwnProfileFragment instance,
      NotificationDisplayer mNotificationDisplayer) {
    instance.mNotificationDisplayer = mNotificationDisplayer;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mOwnProfileActionsPresenter")
  public static void injectMOwnProfileActionsPresenter(OwnProfileFragment instance,
      OwnProfileActionsPresenter mOwnProfileActionsPresenter) {
    // Sets the actions presenter. Called near the end of injectMembers, after all inherited fields
    // are in place.
    instance.mOwnProfileActionsPresenter = mOwnProfileActionsPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mOwnProfileSupportedTabsProvider")
  public static void injectMOwnProfileSupportedTabsProvider(OwnProfileFragment instance,
      OwnProfileSupportedTabsProvider mOwnProfileSupportedTabsProvider) {
    // Sets the supported-tabs provider. This is the last call made by injectMembers.
    instance.mOwnProfileSupportedTabsProvider = mOwnProfileSupportedTabsProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mProfileUpdateHelper")
  public static void injectMProfileUpdateHelper(OwnProfileFragment instance,
      ProfileUpdateHelper mProfileUpdateHelper) {
    instance.mProfileUpdateHelper = mProfileUpdateHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mPromoteAccountProfilePresenter")
  public static void injectMPromoteAccountProfilePresenter(OwnProfileFragment instance,
      PromoteAccountProfilePresenter mPromoteAccountProfilePresenter) {
    instance.mPromoteAccountProfilePresenter = mPromoteAccountProfilePresenter;
  }

  /**
   * The parameter and field are named mRoomExplorer, though the type is DaoProvider. The
   * annotation's field name is the one that must match the fragment.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mRoomExplorer")
  public static void injectMRoomExplorer(OwnProfileFragment instance, DaoProvider mRoomExplorer) {
    // Direct assignment of whatever DaoProvider the component supplied.
    instance.mRoomExplorer = mRoomExplorer;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mUnreadCountMessagesUpdater")
  public static void injectMUnreadCountMessagesUpdater(OwnProfileFragment instance,
      UnreadCountMessagesUpdater mUnreadCountMessagesUpdater) {
    instance.mUnreadCountMessagesUpdater = mUnreadCountMessagesUpdater;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.OwnProfileFragment.mUserColorRepository")
  public static void injectMUserColorRepository(OwnProfileFragment instance,
      UserColorRepository mUserColorRepository) {
    // Final setter in alphabetical order. It writes the UserColorRepository passed in without
    // transforming it.
    instance.mUserColorRepository = mUserColorRepository;
  }
}
