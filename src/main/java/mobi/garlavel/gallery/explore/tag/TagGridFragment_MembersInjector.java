/*
 * Fills the injectable fields of a TagGridFragment from eleven providers. The constructor and the
 * static create factory take the providers in the same order and only store them, so nothing is
 * resolved until injectMembers runs. That method asks each provider for a value with get() and
 * hands it to the injector of the type that declares the field. It goes from ToolbarFragment
 * through CommonFeedAdapterComponent, AbstractContentFragment and ExploreItemGridFragment, and
 * ends with the fragment's own navigator field. The banner animation config is written twice
 * through the same method, so the value from the second provider is the one left in the field.
 */
package mobi.garlavel.gallery.explore.tag;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.gallery.AbstractContentFragment_MembersInjector;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagGridFragment_MembersInjector implements MembersInjector<TagGridFragment> {
  // Each provider is stored unread, and get() is called once on it per injectMembers call.
  private final Provider<ToolbarController> toolbarControllerProvider;

  // Feeds the view states holder declared in ToolbarFragment; the feed adapter's holder of the
  // same type comes from the separate feedViewStatesHolderProvider.
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> feedViewStatesHolderProvider;

  private final Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider;

  private final Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<GarlaVelContentFilter> mGarlaVelContentFilterProvider;

  // This is a second provider of the same type as bannerAnimationConfigProvider. It sets the same
  // AbstractContentFragment field again (the grids' bases declare it once).
  private final Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider2;

  private final Provider<MenuController> mMenuControllerProvider;

  private final Provider<NavigationControllerProxy> mNavigationControllerProxyProvider;

  // Arguments are matched by position and must follow the same order as create and the field list.
  // Two pairs share a type, so the compiler would not catch a swap.
  public TagGridFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> feedViewStatesHolderProvider,
      Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> mGarlaVelContentFilterProvider,
      Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider2,
      Provider<MenuController> mMenuControllerProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.feedViewStatesHolderProvider = feedViewStatesHolderProvider;
    this.bannerAnimationConfigProvider = bannerAnimationConfigProvider;
    this.feedCacheOrmRepositoryProvider = feedCacheOrmRepositoryProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.mGarlaVelContentFilterProvider = mGarlaVelContentFilterProvider;
    this.bannerAnimationConfigProvider2 = bannerAnimationConfigProvider2;
    this.mMenuControllerProvider = mMenuControllerProvider;
    this.mNavigationControllerProxyProvider = mNavigationControllerProxyProvider;
  }

  // Static entry point that returns a new injector over the given providers without reading them.
  public static MembersInjector<TagGridFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> feedViewStatesHolderProvider,
      Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> mGarlaVelContentFilterProvider,
      Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider2,
      Provider<MenuController> mMenuControllerProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider) {
    return new TagGridFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, feedViewStatesHolderProvider, bannerAnimationConfigProvider, feedCacheOrmRepositoryProvider, menuCacheRepositoryProvider, mGarlaVelContentFilterProvider, bannerAnimationConfigProvider2, mMenuControllerProvider, mNavigationControllerProxyProvider);
  }

  @Override
  public void injectMembers(TagGridFragment instance) {
    // Assignments run from the most general supertype down to TagGridFragment itself.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, feedViewStatesHolderProvider.get());
    AbstractContentFragment_MembersInjector.injectBannerAnimationConfig(instance, bannerAnimationConfigProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, feedCacheOrmRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMGarlaVelContentFilter(instance, mGarlaVelContentFilterProvider.get());
    AbstractContentFragment_MembersInjector.injectBannerAnimationConfig(instance, bannerAnimationConfigProvider2.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, mMenuControllerProvider.get());
    // navigator is declared on TagGridFragment itself, so this class sets it directly.
    injectNavigator(instance, mNavigationControllerProxyProvider.get());
  }

  // Assigns the field directly, which compiles because the injector sits in the same package and
  // the field is not private.
  @InjectedFieldSignature("mobi.garlavel.gallery.explore.tag.TagGridFragment.navigator")
  public static void injectNavigator(TagGridFragment instance,
      NavigationControllerProxy mNavigationControllerProxy) {
    instance.navigator = mNavigationControllerProxy;
  }
}
