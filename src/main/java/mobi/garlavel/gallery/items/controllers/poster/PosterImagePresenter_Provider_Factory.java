/*
 * Supplies PosterImagePresenter.Provider objects for Dagger. Unlike the other factories in this
 * set, get() hands over the Provider of SlicedPosterImagePresenter itself instead of calling get()
 * on it.
 */
package mobi.garlavel.gallery.items.controllers.poster;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.controllers.poster.sliced.SlicedPosterImagePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PosterImagePresenter_Provider_Factory implements Factory<PosterImagePresenter.Provider> {
  private final Provider<SlicedPosterImagePresenter> presenterProvider;

  public PosterImagePresenter_Provider_Factory(
      Provider<SlicedPosterImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PosterImagePresenter.Provider get() {
    // No presenter is created here. Passing the provider along lets PosterImagePresenter.Provider
    // decide when, and how often, to ask for a SlicedPosterImagePresenter.
    return newInstance(presenterProvider);
  }

  public static PosterImagePresenter_Provider_Factory create(
      Provider<SlicedPosterImagePresenter> presenterProvider) {
    return new PosterImagePresenter_Provider_Factory(presenterProvider);
  }

  public static PosterImagePresenter.Provider newInstance(
      Provider<SlicedPosterImagePresenter> presenterProvider) {
    return new PosterImagePresenter.Provider(presenterProvider);
  }
}
