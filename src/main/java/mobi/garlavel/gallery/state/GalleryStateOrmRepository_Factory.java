/*
 * Builds a GalleryStateOrmRepository from three DAOs, two mappers and an extra-elements
 * repository. The constructor stores six providers. get() resolves each of them once, in declared
 * order, and passes the results to the static newInstance, which calls the repository constructor.
 * Every get() therefore creates a new repository with freshly requested dependencies.
 */
package mobi.garlavel.gallery.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.extraElements.session.ExtraElementsRepository;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItemMapper;
import mobi.garlavel.gallery.state.data.GalleryStateMapper;
import mobi.garlavel.orm.dao.GalleryAdapterItemsDao;
import mobi.garlavel.orm.dao.GalleryStateDao;
import mobi.garlavel.orm.dao.GarlaVelJsonEntityDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryStateOrmRepository_Factory implements Factory<GalleryStateOrmRepository> {
  private final Provider<GalleryStateDao> galleryStateDaoProvider;

  private final Provider<ExtraElementsRepository> extraElementsRepositoryProvider;

  // GalleryStateMapper is itself built from a GalleryAdapterItemMapper, a GalleryAdapterItemsDao
  // and a GarlaVelJsonEntityDao, the same types this repository also receives directly. Whether
  // both sides share one instance depends only on the providers passed in.
  private final Provider<GalleryStateMapper> galleryStateMapperProvider;

  private final Provider<GalleryAdapterItemMapper> galleryAdapterItemMapperProvider;

  private final Provider<GalleryAdapterItemsDao> galleryAdapterItemsDaoProvider;

  private final Provider<GarlaVelJsonEntityDao> jsonEntityDaoProvider;

  public GalleryStateOrmRepository_Factory(Provider<GalleryStateDao> galleryStateDaoProvider,
      Provider<ExtraElementsRepository> extraElementsRepositoryProvider,
      Provider<GalleryStateMapper> galleryStateMapperProvider,
      Provider<GalleryAdapterItemMapper> galleryAdapterItemMapperProvider,
      Provider<GalleryAdapterItemsDao> galleryAdapterItemsDaoProvider,
      Provider<GarlaVelJsonEntityDao> jsonEntityDaoProvider) {
    this.galleryStateDaoProvider = galleryStateDaoProvider;
    this.extraElementsRepositoryProvider = extraElementsRepositoryProvider;
    this.galleryStateMapperProvider = galleryStateMapperProvider;
    this.galleryAdapterItemMapperProvider = galleryAdapterItemMapperProvider;
    this.galleryAdapterItemsDaoProvider = galleryAdapterItemsDaoProvider;
    this.jsonEntityDaoProvider = jsonEntityDaoProvider;
  }

  @Override
  public GalleryStateOrmRepository get() {
    // Order matters only for side effects: galleryStateDao is requested first and jsonEntityDao
    // last. If any provider throws, the remaining ones are not called and no repository is built.
    return newInstance(galleryStateDaoProvider.get(), extraElementsRepositoryProvider.get(), galleryStateMapperProvider.get(), galleryAdapterItemMapperProvider.get(), galleryAdapterItemsDaoProvider.get(), jsonEntityDaoProvider.get());
  }

  public static GalleryStateOrmRepository_Factory create(
      Provider<GalleryStateDao> galleryStateDaoProvider,
      Provider<ExtraElementsRepository> extraElementsRepositoryProvider,
      Provider<GalleryStateMapper> galleryStateMapperProvider,
      Provider<GalleryAdapterItemMapper> galleryAdapterItemMapperProvider,
      Provider<GalleryAdapterItemsDao> galleryAdapterItemsDaoProvider,
      Provider<GarlaVelJsonEntityDao> jsonEntityDaoProvider) {
    return new GalleryStateOrmRepository_Factory(galleryStateDaoProvider, extraElementsRepositoryProvider, galleryStateMapperProvider, galleryAdapterItemMapperProvider, galleryAdapterItemsDaoProvider, jsonEntityDaoProvider);
  }

  // Parameter order mirrors the GalleryStateOrmRepository constructor. The two mappers sit side by
  // side, as do the two final DAOs, so keep this order aligned with the constructor whenever
  // either one changes.
  public static GalleryStateOrmRepository newInstance(GalleryStateDao galleryStateDao,
      ExtraElementsRepository extraElementsRepository, GalleryStateMapper galleryStateMapper,
      GalleryAdapterItemMapper galleryAdapterItemMapper,
      GalleryAdapterItemsDao galleryAdapterItemsDao, GarlaVelJsonEntityDao jsonEntityDao) {
    return new GalleryStateOrmRepository(galleryStateDao, extraElementsRepository, galleryStateMapper, galleryAdapterItemMapper, galleryAdapterItemsDao, jsonEntityDao);
  }
}
