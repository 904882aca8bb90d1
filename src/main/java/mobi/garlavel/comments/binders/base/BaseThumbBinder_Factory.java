/*
 * Supplies BaseThumbBinder instances to the dependency graph, each built around a
 * ThumbResourceHelper fetched from the stored provider at the moment get is called.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.ThumbResourceHelper;

@DaggerGenerated
public final class BaseThumbBinder_Factory implements Factory<BaseThumbBinder> {
  private final Provider<ThumbResourceHelper> thumbResourceHelperProvider;

  public BaseThumbBinder_Factory(Provider<ThumbResourceHelper> thumbResourceHelperProvider) {
    this.thumbResourceHelperProvider = thumbResourceHelperProvider;
  }

  @Override
  public BaseThumbBinder get() {
    // Builds a new binder per call and requests the helper anew each time as well.
    return newInstance(thumbResourceHelperProvider.get());
  }

  public static BaseThumbBinder_Factory create(
      Provider<ThumbResourceHelper> thumbResourceHelperProvider) {
    return new BaseThumbBinder_Factory(thumbResourceHelperProvider);
  }

  /**
   * Constructs from an already resolved helper and bypasses the provider.
   */
  public static BaseThumbBinder newInstance(ThumbResourceHelper thumbResourceHelper) {
    return new BaseThumbBinder(thumbResourceHelper);
  }
}
