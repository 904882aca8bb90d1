/*
 * Builds NewGalleryItemArgsFactory instances. Each get() resolves the view-args factory and the
 * adapter item delegate and builds a fresh args factory from them. create() wraps the two
 * providers, while newInstance() skips them for callers that already hold both instances.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.args;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.recycleview.factory.args.GarlaVelViewArgsFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryItemArgsFactory_Factory implements Factory<NewGalleryItemArgsFactory> {
  private final Provider<GarlaVelViewArgsFactory> viewArgsFactory;

  private final Provider<AdapterItemDelegate> adapterItemDelegate;

  public NewGalleryItemArgsFactory_Factory(Provider<GarlaVelViewArgsFactory> viewArgsFactory,
      Provider<AdapterItemDelegate> adapterItemDelegate) {
    this.viewArgsFactory = viewArgsFactory;
    this.adapterItemDelegate = adapterItemDelegate;
  }

  @Override
  public NewGalleryItemArgsFactory get() {
    // Arguments are evaluated left to right, so the view-args factory is obtained before the
    // adapter item delegate. Two calls give two separate args factories.
    return newInstance(viewArgsFactory.get(), adapterItemDelegate.get());
  }

  public static NewGalleryItemArgsFactory_Factory create(
      Provider<GarlaVelViewArgsFactory> viewArgsFactory,
      Provider<AdapterItemDelegate> adapterItemDelegate) {
    return new NewGalleryItemArgsFactory_Factory(viewArgsFactory, adapterItemDelegate);
  }

  // Direct construction with no provider lookup, for callers that already own both dependencies.
  public static NewGalleryItemArgsFactory newInstance(GarlaVelViewArgsFactory viewArgsFactory,
      AdapterItemDelegate adapterItemDelegate) {
    return new NewGalleryItemArgsFactory(viewArgsFactory, adapterItemDelegate);
  }
}
