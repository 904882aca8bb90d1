/*
 * Creates SlicedPosterImagePresenter objects, which need no dependencies, so the factory holds no
 * state and create() returns one shared factory.
 */
package mobi.garlavel.gallery.items.controllers.poster.sliced;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SlicedPosterImagePresenter_Factory implements Factory<SlicedPosterImagePresenter> {
  @Override
  public SlicedPosterImagePresenter get() {
    return newInstance();
  }

  public static SlicedPosterImagePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SlicedPosterImagePresenter newInstance() {
    return new SlicedPosterImagePresenter();
  }

  // The shared factory is built the first time create() touches this holder. JVM class
  // initialization runs once, so every later call sees the same instance without locking.
  private static final class InstanceHolder {
    private static final SlicedPosterImagePresenter_Factory INSTANCE = new SlicedPosterImagePresenter_Factory();
  }
}
