/*
 * Dagger member injector for NewUserListConcreteFragment. It holds one provider per injected field
 * along the class chain. injectMembers fills the toolbar fragment's fields first, then the feed
 * component's fields, then this class's own three fields, calling each provider's get just before
 * its field is set. Inherited fields are written through the superclasses' injector helpers. The
 * static inject methods each write a single field and are public, so other code can set one field
 * without running the whole injection.
 */
package mobi.garlavel.userlists;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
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
public final class NewUserListConcreteFragment_MembersInjector implements MembersInjector<NewUserListConcreteFragment> {
  // Providers are kept instead of values, so each injection asks for its values at the moment
  // injectMembers runs, not when the injector is built.
  private final Provider<ToolbarController> toolbarControllerProvider;

  // This provider and mFragmentViewStatesHolderImplProvider have the same type but fill different
  // fields: this one fills the toolbar fragment's field, the other fills the feed component's
  // field.
  private final Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> mReportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderImplProvider;

  private final Provider<MenuController> menuControllerProvider;

  private final Provider<NavigationControllerProxy> mNavigationControllerProxyProvider;

  private final Provider<RenameSubscribeToFollowCriterion> mRenameSubscribeToFollowCriterionProvider;

  // Arguments are stored by position. The two FragmentViewStatesHolderImpl providers share a type,
  // so passing them in the wrong order would still compile but would fill the wrong fields.
  public NewUserListConcreteFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<ReportHelper> mReportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderImplProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<RenameSubscribeToFollowCriterion> mRenameSubscribeToFollowCriterionProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.mFragmentViewStatesHolderProvider = mFragmentViewStatesHolderProvider;
    this.mReportHelperProvider = mReportHelperProvider;
    this.mFragmentViewStatesHolderImplProvider = mFragmentViewStatesHolderImplProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.mNavigationControllerProxyProvider = mNavigationControllerProxyProvider;
    this.mRenameSubscribeToFollowCriterionProvider = mRenameSubscribeToFollowCriterionProvider;
  }

  // Static factory that does nothing but forward the providers, in the same order, to the
  // constructor.
  public static MembersInjector<NewUserListConcreteFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<ReportHelper> mReportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderImplProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<RenameSubscribeToFollowCriterion> mRenameSubscribeToFollowCriterionProvider) {
    return new NewUserListConcreteFragment_MembersInjector(toolbarControllerProvider, mFragmentViewStatesHolderProvider, mReportHelperProvider, mFragmentViewStatesHolderImplProvider, menuControllerProvider, mNavigationControllerProxyProvider, mRenameSubscribeToFollowCriterionProvider);
  }

  @Override
  public void injectMembers(NewUserListConcreteFragment instance) {
    // Fields declared higher in the class chain are set first, each through the injector helper of
    // the class that declares it.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, mFragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, mReportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, mFragmentViewStatesHolderImplProvider.get());
    // These three calls write the fields declared by NewUserListConcreteFragment itself.
    injectMenuController(instance, menuControllerProvider.get());
    injectMNavigationControllerProxy(instance, mNavigationControllerProxyProvider.get());
    injectMRenameSubscribeToFollowCriterion(instance, mRenameSubscribeToFollowCriterionProvider.get());
  }

  // The annotation records which field this method writes. The method is static and public so the
  // field can be set from outside injectMembers.
  @InjectedFieldSignature("mobi.garlavel.userlists.NewUserListConcreteFragment.menuController")
  public static void injectMenuController(NewUserListConcreteFragment instance,
      MenuController menuController) {
    instance.menuController = menuController;
  }

  @InjectedFieldSignature("mobi.garlavel.userlists.NewUserListConcreteFragment.mNavigationControllerProxy")
  public static void injectMNavigationControllerProxy(NewUserListConcreteFragment instance,
      NavigationControllerProxy mNavigationControllerProxy) {
    instance.mNavigationControllerProxy = mNavigationControllerProxy;
  }

  @InjectedFieldSignature("mobi.garlavel.userlists.NewUserListConcreteFragment.mRenameSubscribeToFollowCriterion")
  public static void injectMRenameSubscribeToFollowCriterion(NewUserListConcreteFragment instance,
      RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
    instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
  }
}
