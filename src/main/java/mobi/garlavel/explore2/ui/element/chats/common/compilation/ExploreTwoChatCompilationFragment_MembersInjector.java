/*
 * Fills the injectable fields of ExploreTwoChatCompilationFragment from twelve providers captured
 * when the injector is built. create or the constructor stores the providers, and injectMembers
 * then calls get() on each one and passes the value to a field setter. The inherited fields come
 * first, set through the ToolbarFragment, CommonFeedAdapterComponent and ExploreItemGridFragment
 * injectors, and this class's own four static setters run last. The injector keeps no reference to
 * the fragment, so one injector can fill any number of fragment instances.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction;
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ExploreTwoChatsRepository;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.SharePopupViewController;

@DaggerGenerated
public final class ExploreTwoChatCompilationFragment_MembersInjector implements MembersInjector<ExploreTwoChatCompilationFragment> {
  /**
   * Every provider field is final and read only in injectMembers, so each injection asks its
   * provider again; whether that yields a new object or a shared one depends on how the provider
   * is bound, not on this class.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * This and fragmentViewStatesHolderImplProvider have the same type but feed different fields:
   * this one goes to ToolbarFragment's holder field, the other to CommonFeedAdapterComponent's.
   * Each is fetched by its own get() call.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<GarlaVelContentFilter> contentFilterProvider;

  private final Provider<MenuController> menuControllerProvider;

  private final Provider<SharePopupViewController> sharePopupViewControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  /**
   * Feeds the fragment's package-visible interaction field through injectInteraction.
   */
  private final Provider<OpenChatInteraction> interactionProvider;

  /**
   * Supplies the ExploreTwoChatsRepository for the fragment's own repository field. It is separate
   * from feedCacheOrmRepositoryProvider, which fills an inherited field of a different type.
   */
  private final Provider<ExploreTwoChatsRepository> chatsRepositoryProvider;

  /**
   * Arguments are stored by position with no null checks. Because two parameters are both
   * Provider<FragmentViewStatesHolderImpl>, swapping them still compiles but sends each holder to
   * the other field.
   */
  public ExploreTwoChatCompilationFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<SharePopupViewController> sharePopupViewControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<OpenChatInteraction> interactionProvider,
      Provider<ExploreTwoChatsRepository> chatsRepositoryProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.feedCacheOrmRepositoryProvider = feedCacheOrmRepositoryProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.contentFilterProvider = contentFilterProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.sharePopupViewControllerProvider = sharePopupViewControllerProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.interactionProvider = interactionProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
  }

  /**
   * Builds an injector from the same twelve providers in the same order as the constructor, so the
   * same positional rule applies.
   */
  public static MembersInjector<ExploreTwoChatCompilationFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<SharePopupViewController> sharePopupViewControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<OpenChatInteraction> interactionProvider,
      Provider<ExploreTwoChatsRepository> chatsRepositoryProvider) {
    return new ExploreTwoChatCompilationFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, feedCacheOrmRepositoryProvider, menuCacheRepositoryProvider, contentFilterProvider, menuControllerProvider, sharePopupViewControllerProvider, shareControllerProvider, interactionProvider, chatsRepositoryProvider);
  }

  /**
   * Calls get() once per provider on each invocation. If a fragment is injected twice, every field
   * is overwritten with the results of a second round of get() calls.
   */
  @Override
  public void injectMembers(ExploreTwoChatCompilationFragment instance) {
    // The toolbar-level fields are set first, then the feed-adapter fields, then the grid fields,
    // and the fragment's own fields last. Each ancestor's setter is reached through that
    // ancestor's injector instead of being repeated here.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    // These four values go to fields declared for ExploreItemGridFragment. That includes the
    // content filter, which comes from the provider named contentFilterProvider.
    ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, feedCacheOrmRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMGarlaVelContentFilter(instance, contentFilterProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, menuControllerProvider.get());
    // The own fields are written only after every inherited field holds its value. Any fragment
    // code run by these plain assignments would therefore already see the inherited dependencies.
    injectSharePopupController(instance, sharePopupViewControllerProvider.get());
    injectShareController(instance, shareControllerProvider.get());
    injectInteraction(instance, interactionProvider.get());
    injectRepository(instance, chatsRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The body is a bare
   * assignment, so whatever is passed, null included, ends up in the field unchanged.
   */
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment.interaction")
  public static void injectInteraction(ExploreTwoChatCompilationFragment instance,
      OpenChatInteraction interaction) {
    // A direct field write from another class works only because interaction is not private and
    // both classes share a package.
    instance.interaction = interaction;
  }

  /**
   * Writes the fragment's repository field, typed ExploreTwoChatsRepository. The grid fragment's
   * injector has a method with the same name that writes a different type.
   */
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment.repository")
  public static void injectRepository(ExploreTwoChatCompilationFragment instance,
      ExploreTwoChatsRepository repository) {
    instance.repository = repository;
  }

  /**
   * Public and static, so any caller holding a ShareController can set this field without building
   * a whole injector.
   */
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment.shareController")
  public static void injectShareController(ExploreTwoChatCompilationFragment instance,
      ShareController shareController) {
    instance.shareController = shareController;
  }

  /**
   * The setter is named after the field sharePopupController. Its value comes from
   * sharePopupViewControllerProvider, so the provider name and the field name differ.
   */
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment.sharePopupController")
  public static void injectSharePopupController(ExploreTwoChatCompilationFragment instance,
      SharePopupViewController sharePopupController) {
    instance.sharePopupController = sharePopupController;
  }
}
