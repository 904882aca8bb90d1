/*
 * Builds a new NewGarlaVelViewHolderFactory on each get() by resolving its two providers and
 * passing the results to newInstance.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the garlaVel view holder factory, which takes the base holder factory together
 * with the ExoPlayer video holder factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGarlaVelViewHolderFactory_Factory implements Factory<NewGarlaVelViewHolderFactory> {
  private final Provider<NewViewHolderFactory> viewHolderFactory;

  private final Provider<NewExoPlayerVideoHolderFactory> exoPlayerVideoHolderFactory;

  public NewGarlaVelViewHolderFactory_Factory(Provider<NewViewHolderFactory> viewHolderFactory,
      Provider<NewExoPlayerVideoHolderFactory> exoPlayerVideoHolderFactory) {
    this.viewHolderFactory = viewHolderFactory;
    this.exoPlayerVideoHolderFactory = exoPlayerVideoHolderFactory;
  }

  @Override
  public NewGarlaVelViewHolderFactory get() {
    // Java evaluates arguments left to right, so the base holder factory is resolved before the
    // video holder factory. Whether the video holder factory ends up with the same base holder
    // factory depends on how that binding is scoped.
    return newInstance(viewHolderFactory.get(), exoPlayerVideoHolderFactory.get());
  }

  // Only wraps the two providers, so neither dependency is resolved before the first get().
  public static NewGarlaVelViewHolderFactory_Factory create(
      Provider<NewViewHolderFactory> viewHolderFactory,
      Provider<NewExoPlayerVideoHolderFactory> exoPlayerVideoHolderFactory) {
    return new NewGarlaVelViewHolderFactory_Factory(viewHolderFactory, exoPlayerVideoHolderFactory);
  }

  // Constructs the holder factory directly from instances the caller already owns, skipping both
  // providers.
  public static NewGarlaVelViewHolderFactory newInstance(NewViewHolderFactory viewHolderFactory,
      NewExoPlayerVideoHolderFactory exoPlayerVideoHolderFactory) {
    return new NewGarlaVelViewHolderFactory(viewHolderFactory, exoPlayerVideoHolderFactory);
  }
}
