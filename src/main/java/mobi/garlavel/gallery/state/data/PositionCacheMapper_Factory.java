/*
 * Creates a PositionCacheMapper from a GalleryPositionLimitsMapper, resolving the limits mapper on
 * each get() and constructing a new cache mapper every time.
 */
package mobi.garlavel.gallery.state.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PositionCacheMapper_Factory implements Factory<PositionCacheMapper> {
  // GalleryPositionLimitsMapper_Factory in this package produces this type. If that factory is the
  // provider passed in, each cache mapper gets its own limits mapper, because that factory builds
  // a new one on every get().
  private final Provider<GalleryPositionLimitsMapper> positionLimitsMapperProvider;

  public PositionCacheMapper_Factory(
      Provider<GalleryPositionLimitsMapper> positionLimitsMapperProvider) {
    this.positionLimitsMapperProvider = positionLimitsMapperProvider;
  }

  @Override
  public PositionCacheMapper get() {
    return newInstance(positionLimitsMapperProvider.get());
  }

  public static PositionCacheMapper_Factory create(
      Provider<GalleryPositionLimitsMapper> positionLimitsMapperProvider) {
    return new PositionCacheMapper_Factory(positionLimitsMapperProvider);
  }

  public static PositionCacheMapper newInstance(GalleryPositionLimitsMapper positionLimitsMapper) {
    return new PositionCacheMapper(positionLimitsMapper);
  }
}
