/*
 * Fills the injected fields of a CommonFeedAdapterComponent after it has been constructed, taking
 * each value from a Provider stored when the injector was built. injectMembers first sets the two
 * fields reached through ToolbarFragment's injector, then the two declared on
 * CommonFeedAdapterComponent itself. The static inject methods each set one field, so other code
 * can fill a single field without building a whole injector.
 */
package mobi.garlavel.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonFeedAdapterComponent_MembersInjector implements MembersInjector<CommonFeedAdapterComponent> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  // This provider and fragmentViewStatesHolderImplProvider have the same type but fill different
  // fields: this one feeds the field set through ToolbarFragment_MembersInjector, and the other
  // sets mFragmentViewStatesHolderImpl directly.
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  public CommonFeedAdapterComponent_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
  }

  public static MembersInjector<CommonFeedAdapterComponent> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider) {
    return new CommonFeedAdapterComponent_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider);
  }

  @Override
  public void injectMembers(CommonFeedAdapterComponent instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectMReportHelper(instance, reportHelperProvider.get());
    injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
  }

  // Assigns the field directly, so the field must be accessible from this package. The annotation
  // names the exact field that this method fills.
  @InjectedFieldSignature("mobi.garlavel.common.CommonFeedAdapterComponent.mFragmentViewStatesHolderImpl")
  public static void injectMFragmentViewStatesHolderImpl(CommonFeedAdapterComponent instance,
      FragmentViewStatesHolderImpl frFragmentViewStatesHolder) {
    instance.mFragmentViewStatesHolderImpl = frFragmentViewStatesHolder;
  }

  @InjectedFieldSignature("mobi.garlavel.common.CommonFeedAdapterComponent.mReportHelper")
  public static void injectMReportHelper(CommonFeedAdapterComponent instance,
      ReportHelper reportHelper) {
    instance.mReportHelper = reportHelper;
  }
}
