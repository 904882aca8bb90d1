/*
 * Builds CommentsFragmentController from five dependencies: a FragmentManager, a
 * TrackingValueProvider, GalleryContentData, a BottomPanelViewModel and a PagingLibrary3Criterion.
 * The constructor only keeps the five providers. get() asks each provider for a value in that
 * order and passes the values through newInstance to the controller's constructor. create serves
 * callers that hold providers, and newInstance serves callers that hold finished objects.
 */
package mobi.garlavel.gallery_new.slidingpanels;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.paginglibrary.abtest.PagingLibrary3Criterion;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel;

@DaggerGenerated
public final class CommentsFragmentController_Factory implements Factory<CommentsFragmentController> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * This field is named trackingValueProvider rather than with a Provider suffix, yet it is a
   * Provider of TrackingValueProvider. get() calls get() on it to obtain the actual
   * TrackingValueProvider.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<BottomPanelViewModel> viewModelProvider;

  private final Provider<PagingLibrary3Criterion> criterionProvider;

  public CommentsFragmentController_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<BottomPanelViewModel> viewModelProvider,
      Provider<PagingLibrary3Criterion> criterionProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.contentDataProvider = contentDataProvider;
    this.viewModelProvider = viewModelProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public CommentsFragmentController get() {
    // No value is cached: each call builds a new controller, and the FragmentManager and view
    // model it receives are whatever the providers return at that time.
    return newInstance(fragmentManagerProvider.get(), trackingValueProvider.get(), contentDataProvider.get(), viewModelProvider.get(), criterionProvider.get());
  }

  public static CommentsFragmentController_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<BottomPanelViewModel> viewModelProvider,
      Provider<PagingLibrary3Criterion> criterionProvider) {
    return new CommentsFragmentController_Factory(fragmentManagerProvider, trackingValueProvider, contentDataProvider, viewModelProvider, criterionProvider);
  }

  /**
   * The arguments go to the CommentsFragmentController constructor by position, so this order must
   * match that constructor and the order used in get().
   */
  public static CommentsFragmentController newInstance(FragmentManager fragmentManager,
      TrackingValueProvider trackingValueProvider, GalleryContentData contentData,
      BottomPanelViewModel viewModel, PagingLibrary3Criterion criterion) {
    return new CommentsFragmentController(fragmentManager, trackingValueProvider, contentData, viewModel, criterion);
  }
}
