/*
 * Builds ContentDescriptionHintPresenter instances from two providers, one for the description
 * view model and one for the hint binder. get() pulls a value from each provider on every call and
 * passes both to newInstance, which calls the presenter constructor directly. create() wraps the
 * given providers in a new factory and resolves nothing until get() runs.
 */
package mobi.garlavel.studio.publish.description.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel;
import mobi.garlavel.studio.publish.description.binders.ContentDescriptionHintBinder;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentDescriptionHintPresenter_Factory implements Factory<ContentDescriptionHintPresenter> {
  private final Provider<ContentDescriptionViewModel> viewModelProvider;

  private final Provider<ContentDescriptionHintBinder> binderProvider;

  public ContentDescriptionHintPresenter_Factory(
      Provider<ContentDescriptionViewModel> viewModelProvider,
      Provider<ContentDescriptionHintBinder> binderProvider) {
    this.viewModelProvider = viewModelProvider;
    this.binderProvider = binderProvider;
  }

  @Override
  public ContentDescriptionHintPresenter get() {
    // Each call yields a new presenter; whether the view model and binder are shared between
    // presenters depends only on how their providers are scoped.
    return newInstance(viewModelProvider.get(), binderProvider.get());
  }

  public static ContentDescriptionHintPresenter_Factory create(
      Provider<ContentDescriptionViewModel> viewModelProvider,
      Provider<ContentDescriptionHintBinder> binderProvider) {
    return new ContentDescriptionHintPresenter_Factory(viewModelProvider, binderProvider);
  }

  public static ContentDescriptionHintPresenter newInstance(ContentDescriptionViewModel viewModel,
      ContentDescriptionHintBinder binder) {
    return new ContentDescriptionHintPresenter(viewModel, binder);
  }
}
