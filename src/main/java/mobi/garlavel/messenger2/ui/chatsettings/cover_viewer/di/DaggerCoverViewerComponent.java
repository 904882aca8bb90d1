/*
 * Builds and injects the objects CoverViewerFragment needs, using a CoverViewerDependencies
 * object, a fragment and the host activity. The factory null-checks all three, the constructor
 * runs initialize to set up the providers, and inject then sets four fields on the target. The
 * toolbar controller, view-state holder and presenter are cached by DoubleCheck and shared across
 * injects. The root navigation controller is read again from the dependencies on every inject.
 */
package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.CoverViewerFragment;
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.CoverViewerFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.CoverViewerPresenter;
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.CoverViewerPresenter_Factory;

@DaggerGenerated
public final class DaggerCoverViewerComponent implements CoverViewerComponent {
  private final CoverViewerDependencies dependencies;

  private final DaggerCoverViewerComponent component = this;

  private Provider<AppCompatActivity> activityProvider;

  private Provider<ToolbarController> toolbarControllerProvider;

  private Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private Provider<Fragment> fragmentProvider;

  /**
   * Bound to the fragment passed to the factory, not to the fragment later given to inject; the
   * two need not be the same object.
   */
  private Provider<CoverViewerPresenter> presenterProvider;

  private DaggerCoverViewerComponent(CoverViewerDependencies coverViewerDependenciesParam,
      Fragment fragmentParam, AppCompatActivity activityParam) {
    this.dependencies = coverViewerDependenciesParam;
    initialize(coverViewerDependenciesParam, fragmentParam, activityParam);

  }

  @CanIgnoreReturnValue
  private CoverViewerFragment injectCoverViewerFragment(CoverViewerFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    CoverViewerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Not cached: each inject calls the getter again, and a null result throws here.
    CoverViewerFragment_MembersInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
    return instance;
  }

  private void initialize(final CoverViewerDependencies coverViewerDependenciesParam,
      final Fragment fragmentParam, final AppCompatActivity activityParam) {
    this.activityProvider = InstanceFactory.create(activityParam);
    this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
    this.viewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    // Always returns the fragment given at creation.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // Built on the first inject and cached; injecting twice through one component gives both
    // targets the same presenter.
    this.presenterProvider = DoubleCheck.provider(CoverViewerPresenter_Factory.create(fragmentProvider));
  }

  @Override
  public void inject(CoverViewerFragment fragment) {
    injectCoverViewerFragment(fragment);
  }

  private static final class CoverViewerComponentFactory implements CoverViewerComponent.Factory {
    @Override
    public CoverViewerComponent create(CoverViewerDependencies coverViewerDependencies,
        Fragment fragment, AppCompatActivity activity) {
      // All three arguments are checked at creation, so inject never sees a null one.
      Preconditions.checkNotNull(coverViewerDependencies);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(activity);
      return new DaggerCoverViewerComponent(coverViewerDependencies, fragment, activity);
    }
  }

  public static CoverViewerComponent.Factory factory() {
    return new CoverViewerComponentFactory();
  }
}
