/*
 * Exposes a NewGalleryAdapterItemsDelegate as an AdapterItemDelegate. It resolves the delegate on
 * each get(), passes it to NewGalleryModule.provideAdapterItemDelegate, and rejects a null result
 * with checkNotNullFromProvides.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate;

/**
 * A Dagger Factory for the AdapterItemDelegate binding. It unlike the others in this package draws
 * on NewGalleryModule rather than the ad module.
 */
@DaggerGenerated
public final class NewGalleryModule_ProvideAdapterItemDelegateFactory implements Factory<AdapterItemDelegate> {
  private final NewGalleryModule module;

  private final Provider<NewGalleryAdapterItemsDelegate> adapterItemsDelegateProvider;

  public NewGalleryModule_ProvideAdapterItemDelegateFactory(NewGalleryModule module,
      Provider<NewGalleryAdapterItemsDelegate> adapterItemsDelegateProvider) {
    this.module = module;
    this.adapterItemsDelegateProvider = adapterItemsDelegateProvider;
  }

  @Override
  public AdapterItemDelegate get() {
    // The concrete delegate is resolved on every call. Whether callers share one instance depends
    // on the scope of its binding in the component.
    return provideAdapterItemDelegate(module, adapterItemsDelegateProvider.get());
  }

  public static NewGalleryModule_ProvideAdapterItemDelegateFactory create(NewGalleryModule module,
      Provider<NewGalleryAdapterItemsDelegate> adapterItemsDelegateProvider) {
    return new NewGalleryModule_ProvideAdapterItemDelegateFactory(module, adapterItemsDelegateProvider);
  }

  public static AdapterItemDelegate provideAdapterItemDelegate(NewGalleryModule module,
      NewGalleryAdapterItemsDelegate adapterItemsDelegate) {
    // Throws a NullPointerException if the module returns null, so consumers of
    // AdapterItemDelegate never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideAdapterItemDelegate(adapterItemsDelegate));
  }
}
