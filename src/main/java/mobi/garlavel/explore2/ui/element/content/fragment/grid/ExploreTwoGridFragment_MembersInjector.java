/*
 * Fills the injectable fields of ExploreTwoGridFragment from sixteen providers captured when the
 * injector is built. injectMembers calls get() on each provider and passes the value to a setter.
 * The inherited fields come first, through the ToolbarFragment, CommonFeedAdapterComponent and
 * ExploreItemGridFragment injectors, and then this class's eight own static setters run, covering
 * the navigator, the player factory, the repository, the share controllers, the transformer, the
 * diller and the cache object. The injector holds no fragment reference and can be reused for many
 * instances.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.grid;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.explore2.ui.element.ContentListTransformer;
import mobi.garlavel.explore2.ui.element.content.navigator.ContentTailsNavigator;
import mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider;
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment_MembersInjector;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.SharePopupViewController;

@DaggerGenerated
public final class ExploreTwoGridFragment_MembersInjector implements MembersInjector<ExploreTwoGridFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Like fragmentViewStatesHolderImplProvider, this supplies a FragmentViewStatesHolderImpl. This
   * one fills ToolbarFragment's holder field and the other fills CommonFeedAdapterComponent's
   * field.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  /**
   * Feeds the inherited FeedCacheOrmRepository field of ExploreItemGridFragment.
   * repositoryProvider has the same type but fills this fragment's own repository field, so the
   * fragment holds two references of that type.
   */
  private final Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<GarlaVelContentFilter> contentFilterProvider;

  private final Provider<MenuController> menuControllerProvider;

  private final Provider<ContentTailsNavigator> contentTailsNavigatorProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  /**
   * Each get() on this provider is a separate call from the one made on
   * feedCacheOrmRepositoryProvider. The two repository fields are therefore the same object only
   * if the binding returns a shared instance.
   */
  private final Provider<FeedCacheOrmRepository> repositoryProvider;

  private final Provider<SharePopupViewController> sharePopupViewControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<ContentListTransformer> contentListTransformerProvider;

  private final Provider<ActivePlayerDiller> activePlayerDillerProvider;

  /**
   * A Provider whose get() returns an ExploreTwoSimpleCacheProvider object. The injector stores
   * that object in the fragment; it does not store this Provider.
   */
  private final Provider<ExploreTwoSimpleCacheProvider> exploreTwoSimpleCacheProvider;

  /**
   * Parameters are stored by position with no null checks. There are two pairs of same-typed
   * providers, FragmentViewStatesHolderImpl and FeedCacheOrmRepository, so swapping either pair
   * compiles but crosses the fields.
   */
  public ExploreTwoGridFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<ContentTailsNavigator> contentTailsNavigatorProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<FeedCacheOrmRepository> repositoryProvider,
      Provider<SharePopupViewController> sharePopupViewControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<ContentListTransformer> contentListTransformerProvider,
      Provider<ActivePlayerDiller> activePlayerDillerProvider,
      Provider<ExploreTwoSimpleCacheProvider> exploreTwoSimpleCacheProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.feedCacheOrmRepositoryProvider = feedCacheOrmRepositoryProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.contentFilterProvider = contentFilterProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.contentTailsNavigatorProvider = contentTailsNavigatorProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.sharePopupViewControllerProvider = sharePopupViewControllerProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.contentListTransformerProvider = contentListTransformerProvider;
    this.activePlayerDillerProvider = activePlayerDillerProvider;
    this.exploreTwoSimpleCacheProvider = exploreTwoSimpleCacheProvider;
  }

  /**
   * Static factory taking the same sixteen providers in the same order as the constructor. A new
   * dependency has to be added to the field list, both parameter lists and injectMembers together.
   */
  public static MembersInjector<ExploreTwoGridFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<ContentTailsNavigator> contentTailsNavigatorProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<FeedCacheOrmRepository> repositoryProvider,
      Provider<SharePopupViewController> sharePopupViewControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<ContentListTransformer> contentListTransformerProvider,
      Provider<ActivePlayerDiller> activePlayerDillerProvider,
      Provider<ExploreTwoSimpleCacheProvider> exploreTwoSimpleCacheProvider) {
    return new ExploreTwoGridFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, feedCacheOrmRepositoryProvider, menuCacheRepositoryProvider, contentFilterProvider, menuControllerProvider, contentTailsNavigatorProvider, exoPlayerFactoryProvider, repositoryProvider, sharePopupViewControllerProvider, shareControllerProvider, contentListTransformerProvider, activePlayerDillerProvider, exploreTwoSimpleCacheProvider);
  }

  /**
   * Runs sixteen get() calls, one per provider, in declaration order. A second call on the same
   * fragment overwrites every field with freshly fetched values.
   */
  @Override
  public void injectMembers(ExploreTwoGridFragment instance) {
    // The ancestor setters run first, from the toolbar level down to the grid level. The
    // fragment's own fields are set only after all the inherited ones hold their values.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, feedCacheOrmRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMGarlaVelContentFilter(instance, contentFilterProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, menuControllerProvider.get());
    // Own fields start here. Their setter calls follow the provider order, not the alphabetical
    // order in which the static setters are declared below.
    injectNavigator(instance, contentTailsNavigatorProvider.get());
    injectExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSharePopupController(instance, sharePopupViewControllerProvider.get());
    injectShareController(instance, shareControllerProvider.get());
    injectTransformer(instance, contentListTransformerProvider.get());
    injectDiller(instance, activePlayerDillerProvider.get());
    // The field and the provider share the name exploreTwoSimpleCacheProvider, but the value
    // assigned is the object returned by get().
    injectExploreTwoSimpleCacheProvider(instance, exploreTwoSimpleCacheProvider.get());
  }

  /**
   * The annotation names the exact field written. The body is a bare assignment, so a null diller
   * is stored as null.
   */
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.diller")
  public static void injectDiller(ExploreTwoGridFragment instance, ActivePlayerDiller diller) {
    // A direct write from another class compiles only because diller is not private and the
    // injector is in the same package as the fragment.
    instance.diller = diller;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.exoPlayerFactory")
  public static void injectExoPlayerFactory(ExploreTwoGridFragment instance,
      ExoPlayerFactory exoPlayerFactory) {
    instance.exoPlayerFactory = exoPlayerFactory;
  }

  /**
   * Static and public, so a caller holding an ExploreTwoSimpleCacheProvider can set this field
   * without running a full injection.
   */
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.exploreTwoSimpleCacheProvider")
  public static void injectExploreTwoSimpleCacheProvider(ExploreTwoGridFragment instance,
      ExploreTwoSimpleCacheProvider exploreTwoSimpleCacheProvider) {
    instance.exploreTwoSimpleCacheProvider = exploreTwoSimpleCacheProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.navigator")
  public static void injectNavigator(ExploreTwoGridFragment instance,
      ContentTailsNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes the fragment's own repository field, typed FeedCacheOrmRepository. The chat fragment's
   * injector has a method with the same name that takes a different repository type.
   */
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.repository")
  public static void injectRepository(ExploreTwoGridFragment instance,
      FeedCacheOrmRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.shareController")
  public static void injectShareController(ExploreTwoGridFragment instance,
      ShareController shareController) {
    instance.shareController = shareController;
  }

  /**
   * The setter is named after the field sharePopupController, while its value comes from
   * sharePopupViewControllerProvider.
   */
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.sharePopupController")
  public static void injectSharePopupController(ExploreTwoGridFragment instance,
      SharePopupViewController sharePopupController) {
    instance.sharePopupController = sharePopupController;
  }

  /**
   * Sets the ContentListTransformer field. The value comes from contentListTransformerProvider
   * inside injectMembers, or from any direct caller of this method.
   */
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.transformer")
  public static void injectTransformer(ExploreTwoGridFragment instance,
      ContentListTransformer transformer) {
    instance.transformer = transformer;
  }
}
