/*
 * Fills an OtherProfileFragment's injected fields from 34 providers. injectMembers calls get() on
 * each provider eagerly and in a fixed order. It first sets the fields handled by the
 * ToolbarFragment, MenuFragment, ProfileBaseFragment and UserProfileFragment injectors, then the
 * fragment's own fields through this class's static setters. The providers are fixed at
 * construction, so one injector can fill many fragments; whether fragments share an object depends
 * on each provider's binding. There are two SnackHelper providers and two
 * RenameSubscribeToFollowCriterion providers, each feeding a different field, and only their
 * position tells them apart.
 */
package mobi.garlavel.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.model.commons.AppScopedOperationsHolder;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFlipperManager;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.messenger2.BlockedUsersProvider;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.profile.experience.MemeExperienceCriterion;
import mobi.garlavel.profile.notifications.NotificationBellViewController;
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListChangeHelper;
import mobi.garlavel.profile.userinfo.UserInfoDefaultViewFactory;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.util.SysInfo;

@DaggerGenerated
public final class OtherProfileFragment_MembersInjector implements MembersInjector<OtherProfileFragment> {
  /**
   * Held unread until injectMembers; building the injector asks no provider for a value.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  /**
   * Supplies the Integer passed to MenuFragment's toolbar layout setter, read once per injection
   * like the others.
   */
  private final Provider<Integer> toolbarLayoutProvider;

  /**
   * A provider of FragmentAppearedProvider objects, not the FragmentAppearedProvider itself; get()
   * unwraps it in injectMembers.
   */
  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

  private final Provider<SysInfo> sysInfoProvider;

  private final Provider<ProfileStorage> profileStorageProvider;

  /**
   * Feeds ProfileBaseFragment's snack helper setter, while profileSnackHelperProvider feeds
   * UserProfileFragment's; the two may hand out different objects, so neither can stand in for the
   * other.
   */
  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<NonContentSharePopupViewController> sharePopupViewControllerProvider;

  private final Provider<ProfileAppBarController> profileAppBarControllerProvider;

  private final Provider<ToolbarFlipperManager> toolbarFlipperManagerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<MemeExperienceCriterion> memeExperienceCriterionProvider;

  /**
   * Feeds the UserProfileFragment injector's criterion setter;
   * mRenameSubscribeToFollowCriterionProvider supplies the field OtherProfileFragment declares
   * itself.
   */
  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  private final Provider<UserInfoDefaultViewFactory> userInfoDefaultViewFactoryProvider;

  private final Provider<SnackHelper> profileSnackHelperProvider;

  /**
   * From here to the last field, each provider feeds a field of OtherProfileFragment itself rather
   * than one set through another class's injector.
   */
  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  private final Provider<NotificationBellViewController> notificationBellViewControllerProvider;

  private final Provider<BlockedListChangeHelper> blockedListChangeHelperProvider;

  private final Provider<UserSubscribesManager> userSubscribesManagerProvider;

  /**
   * Despite its name, this is a Provider wrapping a BlockedUsersProvider; its get() result is what
   * lands in mBlockedUsersProvider.
   */
  private final Provider<BlockedUsersProvider> blockedUsersProvider;

  private final Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;

  private final Provider<AppScopedOperationsHolder> appScopedOperationsHolderProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<ChatListManager> chatListManagerProvider;

  private final Provider<ChatScreenNavigator> chatScreenNavigatorProvider;

  private final Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider;

  /**
   * Same type as renameSubscribeToFollowCriterionProvider, so swapping the two still compiles;
   * only their position decides which field each one fills.
   */
  private final Provider<RenameSubscribeToFollowCriterion> mRenameSubscribeToFollowCriterionProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  /**
   * Parameters map one to one onto the fields in declaration order; the two same-typed pairs can
   * be swapped here or in create without a compile error and would then fill the wrong fields.
   */
  public OtherProfileFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<SysInfo> sysInfoProvider, Provider<ProfileStorage> profileStorageProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<NonContentSharePopupViewController> sharePopupViewControllerProvider,
      Provider<ProfileAppBarController> profileAppBarControllerProvider,
      Provider<ToolbarFlipperManager> toolbarFlipperManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<MemeExperienceCriterion> memeExperienceCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<UserInfoDefaultViewFactory> userInfoDefaultViewFactoryProvider,
      Provider<SnackHelper> profileSnackHelperProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<NotificationBellViewController> notificationBellViewControllerProvider,
      Provider<BlockedListChangeHelper> blockedListChangeHelperProvider,
      Provider<UserSubscribesManager> userSubscribesManagerProvider,
      Provider<BlockedUsersProvider> blockedUsersProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<AppScopedOperationsHolder> appScopedOperationsHolderProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<RenameSubscribeToFollowCriterion> mRenameSubscribeToFollowCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.toolbarLayoutProvider = toolbarLayoutProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.doubleBackPressedControllerProvider = doubleBackPressedControllerProvider;
    this.sysInfoProvider = sysInfoProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.sharePopupViewControllerProvider = sharePopupViewControllerProvider;
    this.profileAppBarControllerProvider = profileAppBarControllerProvider;
    this.toolbarFlipperManagerProvider = toolbarFlipperManagerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.memeExperienceCriterionProvider = memeExperienceCriterionProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    this.userInfoDefaultViewFactoryProvider = userInfoDefaultViewFactoryProvider;
    this.profileSnackHelperProvider = profileSnackHelperProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
    this.notificationBellViewControllerProvider = notificationBellViewControllerProvider;
    this.blockedListChangeHelperProvider = blockedListChangeHelperProvider;
    this.userSubscribesManagerProvider = userSubscribesManagerProvider;
    this.blockedUsersProvider = blockedUsersProvider;
    this.chatEnabledCriterionProvider = chatEnabledCriterionProvider;
    this.appScopedOperationsHolderProvider = appScopedOperationsHolderProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.chatListManagerProvider = chatListManagerProvider;
    this.chatScreenNavigatorProvider = chatScreenNavigatorProvider;
    this.chatAnalyticsManagerProvider = chatAnalyticsManagerProvider;
    this.mRenameSubscribeToFollowCriterionProvider = mRenameSubscribeToFollowCriterionProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  /**
   * Forwards all 34 arguments unchanged and in order to the constructor, so any change to the
   * parameter list must be made in both places.
   */
  public static MembersInjector<OtherProfileFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<SysInfo> sysInfoProvider, Provider<ProfileStorage> profileStorageProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<NonContentSharePopupViewController> sharePopupViewControllerProvider,
      Provider<ProfileAppBarController> profileAppBarControllerProvider,
      Provider<ToolbarFlipperManager> toolbarFlipperManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<MemeExperienceCriterion> memeExperienceCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<UserInfoDefaultViewFactory> userInfoDefaultViewFactoryProvider,
      Provider<SnackHelper> profileSnackHelperProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<NotificationBellViewController> notificationBellViewControllerProvider,
      Provider<BlockedListChangeHelper> blockedListChangeHelperProvider,
      Provider<UserSubscribesManager> userSubscribesManagerProvider,
      Provider<BlockedUsersProvider> blockedUsersProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<AppScopedOperationsHolder> appScopedOperationsHolderProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatListManager> chatListManagerProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<RenameSubscribeToFollowCriterion> mRenameSubscribeToFollowCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new OtherProfileFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, sysInfoProvider, profileStorageProvider, snackHelperProvider, sharePopupViewControllerProvider, profileAppBarControllerProvider, toolbarFlipperManagerProvider, rootNavigationControllerProvider, memeExperienceCriterionProvider, renameSubscribeToFollowCriterionProvider, userInfoDefaultViewFactoryProvider, profileSnackHelperProvider, profileUpdateHelperProvider, notificationBellViewControllerProvider, blockedListChangeHelperProvider, userSubscribesManagerProvider, blockedUsersProvider, chatEnabledCriterionProvider, appScopedOperationsHolderProvider, requestErrorConsumerProvider, newChatCriterionProvider, chatBackendFacadeProvider, chatListManagerProvider, chatScreenNavigatorProvider, chatAnalyticsManagerProvider, mRenameSubscribeToFollowCriterionProvider, authSessionManagerProvider);
  }

  /**
   * Runs every setter in a fixed sequence, each with a freshly requested value; if a get() throws,
   * the fields set before it keep their values and the later ones are not touched.
   */
  @Override
  public void injectMembers(OtherProfileFragment instance) {
    // Order of steps: ToolbarFragment's setters, then MenuFragment's, ProfileBaseFragment's and
    // UserProfileFragment's, and finally this class's own.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    // The Integer from the provider goes to MenuFragment's toolbar layout setter unchanged.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
    ProfileBaseFragment_MembersInjector.injectMSysInfo(instance, sysInfoProvider.get());
    ProfileBaseFragment_MembersInjector.injectMProfileStorage(instance, profileStorageProvider.get());
    // This SnackHelper comes from snackHelperProvider; the UserProfileFragment step below takes
    // its SnackHelper from the separate profileSnackHelperProvider.
    ProfileBaseFragment_MembersInjector.injectMSnackHelper(instance, snackHelperProvider.get());
    UserProfileFragment_MembersInjector.injectMSharePopupViewController(instance, sharePopupViewControllerProvider.get());
    UserProfileFragment_MembersInjector.injectMProfileAppBarController(instance, profileAppBarControllerProvider.get());
    UserProfileFragment_MembersInjector.injectMToolbarFlipperManager(instance, toolbarFlipperManagerProvider.get());
    UserProfileFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationControllerProvider.get());
    UserProfileFragment_MembersInjector.injectMMemeExperienceCriterion(instance, memeExperienceCriterionProvider.get());
    // Takes renameSubscribeToFollowCriterionProvider; the fragment's own field of the same name is
    // set near the end from the other provider.
    UserProfileFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterionProvider.get());
    UserProfileFragment_MembersInjector.injectMUserInfoDefaultViewFactory(instance, userInfoDefaultViewFactoryProvider.get());
    UserProfileFragment_MembersInjector.injectMSnackHelper(instance, profileSnackHelperProvider.get());
    // From here on, the static setters of this class write the fields OtherProfileFragment
    // declares.
    injectMProfileUpdateHelper(instance, profileUpdateHelperProvider.get());
    // The setter is named after the field mNotificationViewController, though the value is a
    // NotificationBellViewController.
    injectMNotificationViewController(instance, notificationBellViewControllerProvider.get());
    injectMBlockedListChangeHelper(instance, blockedListChangeHelperProvider.get());
    injectMUserSubscribesManager(instance, userSubscribesManagerProvider.get());
    injectMBlockedUsersProvider(instance, blockedUsersProvider.get());
    injectMChatEnabledCriterion(instance, chatEnabledCriterionProvider.get());
    injectMAppScopedOperationsHolder(instance, appScopedOperationsHolderProvider.get());
    injectMRequestErrorConsumer(instance, requestErrorConsumerProvider.get());
    injectMNewChatCriterion(instance, newChatCriterionProvider.get());
    injectMChatBackendFacade(instance, chatBackendFacadeProvider.get());
    injectMChatListManager(instance, chatListManagerProvider.get());
    injectMChatScreenNavigator(instance, chatScreenNavigatorProvider.get());
    injectMChatAnalyticsManager(instance, chatAnalyticsManagerProvider.get());
    // Fed by mRenameSubscribeToFollowCriterionProvider, not the provider used for the
    // UserProfileFragment step above.
    injectMRenameSubscribeToFollowCriterion(instance, mRenameSubscribeToFollowCriterionProvider.get());
    // Last step; no setter checks for null, so a provider that returns null leaves its field null.
    injectMAuthSessionManager(instance, authSessionManagerProvider.get());
  }

  /**
   * Public and static, so another injector can reuse it the way this class reuses the
   * UserProfileFragment setters; the annotation names the exact field written, and the direct
   * assignment needs that field to be visible in this package.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mProfileUpdateHelper")
  public static void injectMProfileUpdateHelper(OtherProfileFragment instance,
      ProfileUpdateHelper mProfileUpdateHelper) {
    instance.mProfileUpdateHelper = mProfileUpdateHelper;
  }

  /**
   * The annotation string names the field mNotificationViewController, which differs from the
   * value's type name.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mNotificationViewController")
  public static void injectMNotificationViewController(OtherProfileFragment instance,
      NotificationBellViewController mNotificationViewController) {
    instance.mNotificationViewController = mNotificationViewController;
  }

  /**
   * Overwrites whatever the field held, so calling it again on the same fragment replaces the
   * earlier helper.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mBlockedListChangeHelper")
  public static void injectMBlockedListChangeHelper(OtherProfileFragment instance,
      BlockedListChangeHelper mBlockedListChangeHelper) {
    instance.mBlockedListChangeHelper = mBlockedListChangeHelper;
  }

  /**
   * No null check: a null argument is stored as given.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mUserSubscribesManager")
  public static void injectMUserSubscribesManager(OtherProfileFragment instance,
      UserSubscribesManager mUserSubscribesManager) {
    instance.mUserSubscribesManager = mUserSubscribesManager;
  }

  /**
   * Takes the BlockedUsersProvider object itself; injectMembers has already unwrapped the outer
   * Provider with get().
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mBlockedUsersProvider")
  public static void injectMBlockedUsersProvider(OtherProfileFragment instance,
      BlockedUsersProvider mBlockedUsersProvider) {
    instance.mBlockedUsersProvider = mBlockedUsersProvider;
  }

  /**
   * A plain field write with no synchronization; it runs on the thread that calls injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mChatEnabledCriterion")
  public static void injectMChatEnabledCriterion(OtherProfileFragment instance,
      ChatEnabledCriterion mChatEnabledCriterion) {
    instance.mChatEnabledCriterion = mChatEnabledCriterion;
  }

  /**
   * Stores the reference it is given, so the fragment holds the same holder object the provider
   * returned.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mAppScopedOperationsHolder")
  public static void injectMAppScopedOperationsHolder(OtherProfileFragment instance,
      AppScopedOperationsHolder mAppScopedOperationsHolder) {
    instance.mAppScopedOperationsHolder = mAppScopedOperationsHolder;
  }

  /**
   * As with the other setters, its only effect is one assignment to the named field.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mRequestErrorConsumer")
  public static void injectMRequestErrorConsumer(OtherProfileFragment instance,
      RequestErrorConsumer mRequestErrorConsumer) {
    instance.mRequestErrorConsumer = mRequestErrorConsumer;
  }

  /**
   * Separate from the chat-enabled criterion's setter: the two criteria come from different
   * providers and land in different fields.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mNewChatCriterion")
  public static void injectMNewChatCriterion(OtherProfileFragment instance,
      NewChatCriterion mNewChatCriterion) {
    instance.mNewChatCriterion = mNewChatCriterion;
  }

  /**
   * Being public and static, it lets code outside this class set the field without building an
   * injector.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mChatBackendFacade")
  public static void injectMChatBackendFacade(OtherProfileFragment instance,
      ChatBackendFacade mChatBackendFacade) {
    instance.mChatBackendFacade = mChatBackendFacade;
  }

  /**
   * Writes mChatListManager; the value comes from chatListManagerProvider in injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mChatListManager")
  public static void injectMChatListManager(OtherProfileFragment instance,
      ChatListManager mChatListManager) {
    instance.mChatListManager = mChatListManager;
  }

  /**
   * Writes mChatScreenNavigator with the object passed in, null included.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mChatScreenNavigator")
  public static void injectMChatScreenNavigator(OtherProfileFragment instance,
      ChatScreenNavigator mChatScreenNavigator) {
    instance.mChatScreenNavigator = mChatScreenNavigator;
  }

  /**
   * Writes mChatAnalyticsManager; an earlier value in the field is replaced.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mChatAnalyticsManager")
  public static void injectMChatAnalyticsManager(OtherProfileFragment instance,
      ChatAnalyticsManager mChatAnalyticsManager) {
    instance.mChatAnalyticsManager = mChatAnalyticsManager;
  }

  /**
   * Sets OtherProfileFragment's own mRenameSubscribeToFollowCriterion; UserProfileFragment's
   * injector has a setter of the same name, so a call must name the right class.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mRenameSubscribeToFollowCriterion")
  public static void injectMRenameSubscribeToFollowCriterion(OtherProfileFragment instance,
      RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
    instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
  }

  /**
   * A new injected field on the fragment needs a provider field, a constructor and create
   * parameter, a step in injectMembers and a setter like this one.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.OtherProfileFragment.mAuthSessionManager")
  public static void injectMAuthSessionManager(OtherProfileFragment instance,
      AuthSessionManager mAuthSessionManager) {
    instance.mAuthSessionManager = mAuthSessionManager;
  }
}
