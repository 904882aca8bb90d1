/*
 * Creates ContentDescriptionToolbarPresenter objects from three providers: the description view
 * model, the toolbar binder and the hosting AppCompatActivity. get() resolves them in that fixed
 * order and passes them to newInstance, which calls the presenter constructor. create() builds a
 * factory around the same three providers. A presenter can therefore only be built where an
 * AppCompatActivity can be provided.
 */
package mobi.garlavel.studio.publish.description.presenters;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel;
import mobi.garlavel.studio.publish.description.binders.ContentDescriptionToolbarBinder;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentDescriptionToolbarPresenter_Factory implements Factory<ContentDescriptionToolbarPresenter> {
  private final Provider<ContentDescriptionViewModel> viewModelProvider;

  private final Provider<ContentDescriptionToolbarBinder> binderProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ContentDescriptionToolbarPresenter_Factory(
      Provider<ContentDescriptionViewModel> viewModelProvider,
      Provider<ContentDescriptionToolbarBinder> binderProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.viewModelProvider = viewModelProvider;
    this.binderProvider = binderProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ContentDescriptionToolbarPresenter get() {
    // Each call makes a separate presenter; whether the three arguments are shared between
    // presenters depends on their providers' scopes.
    return newInstance(viewModelProvider.get(), binderProvider.get(), activityProvider.get());
  }

  public static ContentDescriptionToolbarPresenter_Factory create(
      Provider<ContentDescriptionViewModel> viewModelProvider,
      Provider<ContentDescriptionToolbarBinder> binderProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ContentDescriptionToolbarPresenter_Factory(viewModelProvider, binderProvider, activityProvider);
  }

  public static ContentDescriptionToolbarPresenter newInstance(ContentDescriptionViewModel viewModel,
      ContentDescriptionToolbarBinder binder, AppCompatActivity activity) {
    // The argument order here has to match the presenter constructor's parameter order.
    return new ContentDescriptionToolbarPresenter(viewModel, binder, activity);
  }
}
