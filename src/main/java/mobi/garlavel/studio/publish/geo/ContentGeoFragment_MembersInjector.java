/*
 * Fills the injectable fields of a ContentGeoFragment: the toolbar controller and view-states
 * holder that belong to its NewToolbarFragment parent, then the fragment's own presenter.
 * injectMembers takes one value from each of three providers and assigns them in a fixed order. It
 * hands the inherited fields to NewToolbarFragment_MembersInjector's static helpers. create()
 * returns a new injector around the providers.
 */
package mobi.garlavel.studio.publish.geo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentGeoFragment_MembersInjector implements MembersInjector<ContentGeoFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<ContentGeoPresenter> presenterProvider;

  public ContentGeoFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ContentGeoPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContentGeoFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ContentGeoPresenter> presenterProvider) {
    return new ContentGeoFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContentGeoFragment instance) {
    // Inherited fields go through the parent's static helpers, so knowledge of the parent's fields
    // stays in the parent's injector.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes straight into the presenter field, so that field must stay non-private and keep this
  // name, which the annotation records for the field this method fills.
  @InjectedFieldSignature("mobi.garlavel.studio.publish.geo.ContentGeoFragment.presenter")
  public static void injectPresenter(ContentGeoFragment instance, ContentGeoPresenter presenter) {
    instance.presenter = presenter;
  }
}
