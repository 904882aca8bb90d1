/*
 * Supplies the NativeAdSourceType by calling NewGalleryAdModule.provideNativeAdSourceType, which
 * needs no inputs; the value is requested again on each get().
 */
package mobi.garlavel.di.module;

import com.mopub.nativeads.garlavel.NativeAdSourceType;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeAdSourceTypeFactory implements Factory<NativeAdSourceType> {
  private final NewGalleryAdModule module;

  public NewGalleryAdModule_ProvideNativeAdSourceTypeFactory(NewGalleryAdModule module) {
    this.module = module;
  }

  @Override
  public NativeAdSourceType get() {
    return provideNativeAdSourceType(module);
  }

  public static NewGalleryAdModule_ProvideNativeAdSourceTypeFactory create(
      NewGalleryAdModule module) {
    return new NewGalleryAdModule_ProvideNativeAdSourceTypeFactory(module);
  }

  public static NativeAdSourceType provideNativeAdSourceType(NewGalleryAdModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdSourceType());
  }
}
