/*
 * Provides ItemProjectElementParamsMapper instances to Dagger from an ExtraElementsRepository
 * provider. The repository is not fetched at construction; each get() resolves it, passes it to
 * newInstance and returns a new mapper. The static create and newInstance methods let other wiring
 * build the factory or a mapper directly. The resulting mapper is the only input of
 * GalleryAdapterItemMapper, whose factory sits beside this one.
 */
package mobi.garlavel.gallery.adapter.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.extraElements.session.ExtraElementsRepository;

@DaggerGenerated
public final class ItemProjectElementParamsMapper_Factory implements Factory<ItemProjectElementParamsMapper> {
  private final Provider<ExtraElementsRepository> extraElementsRepositoryProvider;

  public ItemProjectElementParamsMapper_Factory(
      Provider<ExtraElementsRepository> extraElementsRepositoryProvider) {
    this.extraElementsRepositoryProvider = extraElementsRepositoryProvider;
  }

  @Override
  public ItemProjectElementParamsMapper get() {
    return newInstance(extraElementsRepositoryProvider.get());
  }

  public static ItemProjectElementParamsMapper_Factory create(
      Provider<ExtraElementsRepository> extraElementsRepositoryProvider) {
    return new ItemProjectElementParamsMapper_Factory(extraElementsRepositoryProvider);
  }

  public static ItemProjectElementParamsMapper newInstance(
      ExtraElementsRepository extraElementsRepository) {
    return new ItemProjectElementParamsMapper(extraElementsRepository);
  }
}
