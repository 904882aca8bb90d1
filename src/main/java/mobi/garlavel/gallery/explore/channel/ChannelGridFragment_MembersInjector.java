/*
 * Fills the injectable fields of ChannelGridFragment from nine providers. The first eight cover
 * fields inherited through the toolbar fragment, the common feed-adapter component and
 * ExploreItemGridFragment. Those are written through the static inject methods of those classes'
 * own injectors. The ninth fills the navigator field declared on ChannelGridFragment.
 * injectMembers takes one value from each provider per call and writes the inherited fields before
 * navigator.
 */
package mobi.garlavel.gallery.explore.channel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
public final class ChannelGridFragment_MembersInjector implements MembersInjector<ChannelGridFragment> {
  /**
   * Eight of these providers mirror the grid injector's fields one for one; they are held here
   * directly rather than through an ExploreItemGridFragment_MembersInjector object.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<FeedCacheOrmRepository> mFeedCacheOrmRepositoryProvider;

  private final Provider<MenuCacheRepository> mMenuCacheRepositoryProvider;

  private final Provider<GarlaVelContentFilter> mGarlaVelContentFilterProvider;

  private final Provider<MenuController> mMenuControllerProvider;

  /**
   * This is the only provider the grid injector lacks; it supplies the value stored in the
   * fragment's navigator field.
   */
  private final Provider<NavigationControllerProxy> mNavigationControllerProxyProvider;

  /**
   * Parameters follow the grid injector's order with the navigation provider appended last; the
   * two FragmentViewStatesHolderImpl providers sit in positions two and four and must not be
   * swapped, because the compiler cannot tell them apart.
   */
  public ChannelGridFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> mFeedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> mMenuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> mGarlaVelContentFilterProvider,
      Provider<MenuController> mMenuControllerProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.mFeedCacheOrmRepositoryProvider = mFeedCacheOrmRepositoryProvider;
    this.mMenuCacheRepositoryProvider = mMenuCacheRepositoryProvider;
    this.mGarlaVelContentFilterProvider = mGarlaVelContentFilterProvider;
    this.mMenuControllerProvider = mMenuControllerProvider;
    this.mNavigationControllerProxyProvider = mNavigationControllerProxyProvider;
  }

  /**
   * Static factory taking the same nine providers in the same order as the constructor.
   */
  public static MembersInjector<ChannelGridFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> mFeedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> mMenuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> mGarlaVelContentFilterProvider,
      Provider<MenuController> mMenuControllerProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider) {
    return new ChannelGridFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, mFeedCacheOrmRepositoryProvider, mMenuCacheRepositoryProvider, mGarlaVelContentFilterProvider, mMenuControllerProvider, mNavigationControllerProxyProvider);
  }

  /**
   * The parameter and field names differ: the NavigationControllerProxy lands in navigator, which
   * must be reachable from this package for the direct assignment.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.explore.channel.ChannelGridFragment.navigator")
  public static void injectNavigator(ChannelGridFragment instance,
      NavigationControllerProxy mNavigationControllerProxy) {
    instance.navigator = mNavigationControllerProxy;
  }

  /**
   * The order follows the class hierarchy: toolbar fragment fields, then feed-adapter fields, then
   * the grid fragment's four, with navigator last; reusing the grid injector's static methods
   * keeps those field writes in one place.
   */
  @Override
  public void injectMembers(ChannelGridFragment instance) {
    // Each get here runs once per injectMembers call, so injecting the same fragment again
    // overwrites every field with new provider results.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, mFeedCacheOrmRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, mMenuCacheRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMGarlaVelContentFilter(instance, mGarlaVelContentFilterProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, mMenuControllerProvider.get());
    injectNavigator(instance, mNavigationControllerProxyProvider.get());
  }
}
