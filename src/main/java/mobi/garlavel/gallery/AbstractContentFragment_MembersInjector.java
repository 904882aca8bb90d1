/*
 * Fills the injectable fields of an AbstractContentFragment, a generic fragment over a feed item
 * type D, a feed type T and a feed provider FP. The constructor stores five providers, and
 * injectMembers takes one value from each and hands it to a field setter. The toolbar controller
 * and a view-state holder go through ToolbarFragment_MembersInjector. The report helper and a
 * second view-state holder go through CommonFeedAdapterComponent_MembersInjector. The banner
 * animation config goes through this class's own setter. The type parameters only carry through to
 * the fragment type, and no injected value depends on them.
 */
package mobi.garlavel.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.explore2.base.FeedProvider;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.rest.content.Feed;

@DaggerGenerated
public final class AbstractContentFragment_MembersInjector<D, T extends Feed<D>, FP extends FeedProvider<D>> implements MembersInjector<AbstractContentFragment<D, T, FP>> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  /**
   * Has the same type as fragmentViewStatesHolderProvider but is a separate provider feeding a
   * separate field. Whether the two fields end up holding one object depends on how the two
   * providers were built.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider;

  public AbstractContentFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.bannerAnimationConfigProvider = bannerAnimationConfigProvider;
  }

  /**
   * Static counterpart of the constructor. The type arguments are inferred at the call site, so
   * one method serves every parameterization of the fragment.
   */
  public static <D, T extends Feed<D>, FP extends FeedProvider<D>> MembersInjector<AbstractContentFragment<D, T, FP>> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider) {
    return new AbstractContentFragment_MembersInjector<D, T, FP>(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, bannerAnimationConfigProvider);
  }

  @Override
  public void injectMembers(AbstractContentFragment<D, T, FP> instance) {
    // Fields owned by other types are set through those types' static injectors first, and this
    // class's own field is set last. Each provider is queried exactly once per call, so calling
    // again overwrites all five fields.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    injectBannerAnimationConfig(instance, bannerAnimationConfigProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.AbstractContentFragment.bannerAnimationConfig")
  public static <D, T extends Feed<D>, FP extends FeedProvider<D>> void injectBannerAnimationConfig(
      AbstractContentFragment<D, T, FP> instance,
      DoubleNativeBannerAnimationConfig bannerAnimationConfig) {
    instance.bannerAnimationConfig = bannerAnimationConfig;
  }
}
