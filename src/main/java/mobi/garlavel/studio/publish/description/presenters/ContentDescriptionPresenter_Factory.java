/*
 * Supplies ContentDescriptionPresenter instances by combining a description view model provider
 * with a KeyboardController provider. Each get() asks both providers once, view model first, and
 * hands the results to newInstance, which invokes the presenter constructor unchanged. create() is
 * the static way to build the factory around the two providers.
 */
package mobi.garlavel.studio.publish.description.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentDescriptionPresenter_Factory implements Factory<ContentDescriptionPresenter> {
  private final Provider<ContentDescriptionViewModel> viewModelProvider;

  private final Provider<KeyboardController> controllerProvider;

  public ContentDescriptionPresenter_Factory(
      Provider<ContentDescriptionViewModel> viewModelProvider,
      Provider<KeyboardController> controllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ContentDescriptionPresenter get() {
    // A new presenter comes back on every call; the view model and controller are fresh or shared
    // depending on their providers' scopes.
    return newInstance(viewModelProvider.get(), controllerProvider.get());
  }

  public static ContentDescriptionPresenter_Factory create(
      Provider<ContentDescriptionViewModel> viewModelProvider,
      Provider<KeyboardController> controllerProvider) {
    return new ContentDescriptionPresenter_Factory(viewModelProvider, controllerProvider);
  }

  public static ContentDescriptionPresenter newInstance(ContentDescriptionViewModel viewModel,
      KeyboardController controller) {
    return new ContentDescriptionPresenter(viewModel, controller);
  }
}
