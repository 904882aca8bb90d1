/*
 * Populates the injectable fields of StudioCategoriesFragment. Two of them, the toolbar controller
 * and view-states holder, come from NewToolbarFragment. Three presenters belong to the fragment
 * itself: one for categories, one for category actions and one for the publish toolbar.
 * injectMembers draws one value from each of five providers and assigns them in a fixed order. The
 * inherited fields go first, through NewToolbarFragment_MembersInjector, and each of the
 * fragment's own fields then gets its static helper. create() wraps the five providers in a new
 * injector.
 */
package mobi.garlavel.studio.v2.categories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishToolbarPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioCategoriesFragment_MembersInjector implements MembersInjector<StudioCategoriesFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<PublishMemeCategoriesPresenter> presenterProvider;

  private final Provider<StudioCategoriesActionPresenter> actionPresenterProvider;

  private final Provider<StudioPublishToolbarPresenter> toolbarPresenterProvider;

  public StudioCategoriesFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<PublishMemeCategoriesPresenter> presenterProvider,
      Provider<StudioCategoriesActionPresenter> actionPresenterProvider,
      Provider<StudioPublishToolbarPresenter> toolbarPresenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
    this.actionPresenterProvider = actionPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
  }

  public static MembersInjector<StudioCategoriesFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<PublishMemeCategoriesPresenter> presenterProvider,
      Provider<StudioCategoriesActionPresenter> actionPresenterProvider,
      Provider<StudioPublishToolbarPresenter> toolbarPresenterProvider) {
    return new StudioCategoriesFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, presenterProvider, actionPresenterProvider, toolbarPresenterProvider);
  }

  @Override
  public void injectMembers(StudioCategoriesFragment instance) {
    // The two inherited fields are assigned through the parent's helpers, keeping knowledge of
    // those fields in the parent's injector, and the three fragment fields follow.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    injectPublishMemeCategoriesPresenter(instance, presenterProvider.get());
    injectStudioCategoriesActionPresenter(instance, actionPresenterProvider.get());
    injectStudioPublishToolbarPresenter(instance, toolbarPresenterProvider.get());
  }

  // Each static helper assigns one field directly, so these fields must stay non-private and keep
  // the names recorded in InjectedFieldSignature. A helper can also be called on its own to set a
  // single field.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.categories.StudioCategoriesFragment.publishMemeCategoriesPresenter")
  public static void injectPublishMemeCategoriesPresenter(StudioCategoriesFragment instance,
      PublishMemeCategoriesPresenter publishMemeCategoriesPresenter) {
    instance.publishMemeCategoriesPresenter = publishMemeCategoriesPresenter;
  }

  // This only stores the reference and calls nothing on the fragment or the presenter, so any
  // setup that uses the presenter has to happen later in the fragment's own code.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.categories.StudioCategoriesFragment.studioCategoriesActionPresenter")
  public static void injectStudioCategoriesActionPresenter(StudioCategoriesFragment instance,
      StudioCategoriesActionPresenter studioCategoriesActionPresenter) {
    instance.studioCategoriesActionPresenter = studioCategoriesActionPresenter;
  }

  // Any value already in the field is overwritten, so calling injectMembers twice leaves the
  // fragment holding the second set of objects.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.categories.StudioCategoriesFragment.studioPublishToolbarPresenter")
  public static void injectStudioPublishToolbarPresenter(StudioCategoriesFragment instance,
      StudioPublishToolbarPresenter studioPublishToolbarPresenter) {
    instance.studioPublishToolbarPresenter = studioPublishToolbarPresenter;
  }
}
