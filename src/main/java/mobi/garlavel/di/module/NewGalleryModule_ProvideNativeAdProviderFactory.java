/*
 * Supplies a NativeAdHolderProvider by calling NewGalleryModule.provideNativeAdProvider with no
 * arguments, so the result depends only on the module instance. Every get() calls that method
 * again.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.gallery_new.items.controllers.nativead.NativeAdHolderProvider;

@DaggerGenerated
public final class NewGalleryModule_ProvideNativeAdProviderFactory implements Factory<NativeAdHolderProvider> {
    private final NewGalleryModule module;

    /**
     * The module is the only dependency, and no providers are held, so this class resolves no
     * other binding.
     */
    public NewGalleryModule_ProvideNativeAdProviderFactory(NewGalleryModule module) {
        this.module = module;
    }

    @Override
    public NativeAdHolderProvider get() {
        return provideNativeAdProvider(module);
    }

    public static NewGalleryModule_ProvideNativeAdProviderFactory create(NewGalleryModule module) {
        return new NewGalleryModule_ProvideNativeAdProviderFactory(module);
    }

    public static NativeAdHolderProvider provideNativeAdProvider(NewGalleryModule instance) {
        // A null from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideNativeAdProvider());
    }
}
