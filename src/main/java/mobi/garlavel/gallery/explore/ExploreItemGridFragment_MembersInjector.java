/*
 * Fills the injectable fields of an ExploreItemGridFragment from eight providers. injectMembers
 * takes one value from each provider per call. It writes the inherited toolbar and feed-adapter
 * fields through those classes' own injectors before the four fields declared on the grid
 * fragment. The four static inject methods assign those fields directly, so subclass injectors can
 * reuse them, as ChannelGridFragment_MembersInjector does for ChannelGridFragment.
 */
package mobi.garlavel.gallery.explore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.explore2.base.FeedProvider;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.rest.content.Feed;

/**
 * The type parameters only mirror the fragment's own so that one injector serves every
 * parameterisation; no provider depends on D, T, F or FP.
 */
@DaggerGenerated
public final class ExploreItemGridFragment_MembersInjector<D, T extends ExploreItemParams, F extends Feed<D>, FP extends FeedProvider<D>> implements MembersInjector<ExploreItemGridFragment<D, T, F, FP>> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Two separate FragmentViewStatesHolderImpl providers are kept: this one feeds the
   * toolbar-fragment field and the one further down feeds the feed-adapter field, so the two
   * fields can receive different instances.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<FeedCacheOrmRepository> mFeedCacheOrmRepositoryProvider;

  private final Provider<MenuCacheRepository> mMenuCacheRepositoryProvider;

  private final Provider<GarlaVelContentFilter> mGarlaVelContentFilterProvider;

  private final Provider<MenuController> mMenuControllerProvider;

  /**
   * The argument order must match create and the field each provider feeds; swapping the two
   * same-typed FragmentViewStatesHolderImpl providers would still compile but fill the wrong
   * fields.
   */
  public ExploreItemGridFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> mFeedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> mMenuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> mGarlaVelContentFilterProvider,
      Provider<MenuController> mMenuControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.mFeedCacheOrmRepositoryProvider = mFeedCacheOrmRepositoryProvider;
    this.mMenuCacheRepositoryProvider = mMenuCacheRepositoryProvider;
    this.mGarlaVelContentFilterProvider = mGarlaVelContentFilterProvider;
    this.mMenuControllerProvider = mMenuControllerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it lets callers have the type
   * parameters inferred instead of spelling them out.
   */
  public static <D, T extends ExploreItemParams, F extends Feed<D>, FP extends FeedProvider<D>> MembersInjector<ExploreItemGridFragment<D, T, F, FP>> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> mFeedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> mMenuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> mGarlaVelContentFilterProvider,
      Provider<MenuController> mMenuControllerProvider) {
    return new ExploreItemGridFragment_MembersInjector<D, T, F, FP>(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, mFeedCacheOrmRepositoryProvider, mMenuCacheRepositoryProvider, mGarlaVelContentFilterProvider, mMenuControllerProvider);
  }

  /**
   * The direct assignment requires mFeedCacheOrmRepository to be visible from this package; the
   * annotation records which field the method fills.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.explore.ExploreItemGridFragment.mFeedCacheOrmRepository")
  public static <D, T extends ExploreItemParams, F extends Feed<D>, FP extends FeedProvider<D>> void injectMFeedCacheOrmRepository(
      ExploreItemGridFragment<D, T, F, FP> instance,
      FeedCacheOrmRepository mFeedCacheOrmRepository) {
    instance.mFeedCacheOrmRepository = mFeedCacheOrmRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.explore.ExploreItemGridFragment.mGarlaVelContentFilter")
  public static <D, T extends ExploreItemParams, F extends Feed<D>, FP extends FeedProvider<D>> void injectMGarlaVelContentFilter(
      ExploreItemGridFragment<D, T, F, FP> instance, GarlaVelContentFilter mGarlaVelContentFilter) {
    instance.mGarlaVelContentFilter = mGarlaVelContentFilter;
  }

  /**
   * Same pattern as the methods around it, for the menu cache repository; any earlier value is
   * overwritten without a check.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.explore.ExploreItemGridFragment.mMenuCacheRepository")
  public static <D, T extends ExploreItemParams, F extends Feed<D>, FP extends FeedProvider<D>> void injectMMenuCacheRepository(
      ExploreItemGridFragment<D, T, F, FP> instance,
      MenuCacheRepository mMenuCacheRepository) {
    instance.mMenuCacheRepository = mMenuCacheRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.explore.ExploreItemGridFragment.mMenuController")
  public static <D, T extends ExploreItemParams, F extends Feed<D>, FP extends FeedProvider<D>> void injectMMenuController(
      ExploreItemGridFragment<D, T, F, FP> instance, MenuController mMenuController) {
    instance.mMenuController = mMenuController;
  }

  /**
   * Superclass fields are filled first, then the grid fragment's own; each provider's get runs
   * once per call, so a second call replaces every field with whatever the providers return then.
   */
  @Override
  public void injectMembers(ExploreItemGridFragment<D, T, F, FP> instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    // These four calls use the static methods above, the same ones subclass injectors call for
    // these fields.
    injectMFeedCacheOrmRepository(instance, mFeedCacheOrmRepositoryProvider.get());
    injectMMenuCacheRepository(instance, mMenuCacheRepositoryProvider.get());
    injectMGarlaVelContentFilter(instance, mGarlaVelContentFilterProvider.get());
    injectMMenuController(instance, mMenuControllerProvider.get());
  }
}
