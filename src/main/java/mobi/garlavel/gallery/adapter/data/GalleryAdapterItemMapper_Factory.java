/*
 * Provides GalleryAdapterItemMapper instances to Dagger, each built around an
 * ItemProjectElementParamsMapper. The provider is stored unresolved and queried in get() on every
 * call, so each call makes a new item mapper. Whether the params mapper it receives is shared
 * depends on how its provider is scoped. ItemProjectElementParamsMapper_Factory, built from the
 * extra elements repository, can supply that params mapper.
 */
package mobi.garlavel.gallery.adapter.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleryAdapterItemMapper_Factory implements Factory<GalleryAdapterItemMapper> {
  private final Provider<ItemProjectElementParamsMapper> itemProjectElementParamsMapperProvider;

  public GalleryAdapterItemMapper_Factory(
      Provider<ItemProjectElementParamsMapper> itemProjectElementParamsMapperProvider) {
    this.itemProjectElementParamsMapperProvider = itemProjectElementParamsMapperProvider;
  }

  @Override
  public GalleryAdapterItemMapper get() {
    return newInstance(itemProjectElementParamsMapperProvider.get());
  }

  public static GalleryAdapterItemMapper_Factory create(
      Provider<ItemProjectElementParamsMapper> itemProjectElementParamsMapperProvider) {
    return new GalleryAdapterItemMapper_Factory(itemProjectElementParamsMapperProvider);
  }

  public static GalleryAdapterItemMapper newInstance(
      ItemProjectElementParamsMapper itemProjectElementParamsMapper) {
    return new GalleryAdapterItemMapper(itemProjectElementParamsMapper);
  }
}
