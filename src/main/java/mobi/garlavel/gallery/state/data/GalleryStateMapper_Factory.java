/*
 * Builds a GalleryStateMapper from a PositionCacheMapper, a GalleryAdapterItemMapper, a
 * GalleryAdapterItemsDao and a GarlaVelJsonEntityDao. get() resolves the four providers in that
 * order and hands the values to the static newInstance, which constructs a new mapper on every
 * call.
 */
package mobi.garlavel.gallery.state.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItemMapper;
import mobi.garlavel.orm.dao.GalleryAdapterItemsDao;
import mobi.garlavel.orm.dao.GarlaVelJsonEntityDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryStateMapper_Factory implements Factory<GalleryStateMapper> {
  // PositionCacheMapper_Factory in this package produces this type and in turn needs a
  // GalleryPositionLimitsMapper, so resolving this provider can build that chain first.
  private final Provider<PositionCacheMapper> positionCacheMapperProvider;

  private final Provider<GalleryAdapterItemMapper> galleryAdapterItemMapperProvider;

  private final Provider<GalleryAdapterItemsDao> galleryAdapterItemsDaoProvider;

  private final Provider<GarlaVelJsonEntityDao> jsonEntityDaoProvider;

  public GalleryStateMapper_Factory(Provider<PositionCacheMapper> positionCacheMapperProvider,
      Provider<GalleryAdapterItemMapper> galleryAdapterItemMapperProvider,
      Provider<GalleryAdapterItemsDao> galleryAdapterItemsDaoProvider,
      Provider<GarlaVelJsonEntityDao> jsonEntityDaoProvider) {
    this.positionCacheMapperProvider = positionCacheMapperProvider;
    this.galleryAdapterItemMapperProvider = galleryAdapterItemMapperProvider;
    this.galleryAdapterItemsDaoProvider = galleryAdapterItemsDaoProvider;
    this.jsonEntityDaoProvider = jsonEntityDaoProvider;
  }

  @Override
  public GalleryStateMapper get() {
    // Nothing is memoised: two get() calls give two mappers. Each holds whatever the four
    // providers return at that moment, which may be the same DAO instances if those providers are
    // scoped.
    return newInstance(positionCacheMapperProvider.get(), galleryAdapterItemMapperProvider.get(), galleryAdapterItemsDaoProvider.get(), jsonEntityDaoProvider.get());
  }

  public static GalleryStateMapper_Factory create(
      Provider<PositionCacheMapper> positionCacheMapperProvider,
      Provider<GalleryAdapterItemMapper> galleryAdapterItemMapperProvider,
      Provider<GalleryAdapterItemsDao> galleryAdapterItemsDaoProvider,
      Provider<GarlaVelJsonEntityDao> jsonEntityDaoProvider) {
    return new GalleryStateMapper_Factory(positionCacheMapperProvider, galleryAdapterItemMapperProvider, galleryAdapterItemsDaoProvider, jsonEntityDaoProvider);
  }

  // Can be used without a factory when all four values are already resolved.
  public static GalleryStateMapper newInstance(PositionCacheMapper positionCacheMapper,
      GalleryAdapterItemMapper galleryAdapterItemMapper,
      GalleryAdapterItemsDao galleryAdapterItemsDao, GarlaVelJsonEntityDao jsonEntityDao) {
    return new GalleryStateMapper(positionCacheMapper, galleryAdapterItemMapper, galleryAdapterItemsDao, jsonEntityDao);
  }
}
