/*
 * Builds PosterImageProvider instances for dependency injection. It holds a Provider of
 * SlicedPosterImagePresenter and passes that Provider itself to each new PosterImageProvider, not
 * a resolved presenter, so the presenter is only obtained when PosterImageProvider asks for it.
 */
package mobi.garlavel.gallery_new.items.controllers.poster;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.controllers.poster.sliced.SlicedPosterImagePresenter;

@DaggerGenerated
public final class PosterImageProvider_Factory implements Factory<PosterImageProvider> {
  private final Provider<SlicedPosterImagePresenter> slicedPosterImagePresenterProvider;

  public PosterImageProvider_Factory(
      Provider<SlicedPosterImagePresenter> slicedPosterImagePresenterProvider) {
    this.slicedPosterImagePresenterProvider = slicedPosterImagePresenterProvider;
  }

  @Override
  public PosterImageProvider get() {
    // Each call creates a new PosterImageProvider, and the shared presenter Provider is passed
    // along unresolved.
    return newInstance(slicedPosterImagePresenterProvider);
  }

  public static PosterImageProvider_Factory create(
      Provider<SlicedPosterImagePresenter> slicedPosterImagePresenterProvider) {
    return new PosterImageProvider_Factory(slicedPosterImagePresenterProvider);
  }

  public static PosterImageProvider newInstance(
      Provider<SlicedPosterImagePresenter> slicedPosterImagePresenterProvider) {
    return new PosterImageProvider(slicedPosterImagePresenterProvider);
  }
}
