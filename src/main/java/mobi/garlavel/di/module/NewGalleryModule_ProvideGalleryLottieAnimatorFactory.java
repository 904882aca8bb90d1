/*
 * Supplies a GalleryLottieAnimator by resolving a GalleryLottieAnimationPresenter and passing it
 * to NewGalleryModule.provideGalleryLottieAnimator. The presenter is obtained eagerly, not through
 * a Lazy, so it is created before the module method runs.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimationPresenter;
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator;

@DaggerGenerated
public final class NewGalleryModule_ProvideGalleryLottieAnimatorFactory implements Factory<GalleryLottieAnimator> {
    private final NewGalleryModule module;

    private final Provider<GalleryLottieAnimationPresenter> presenterProvider;

    public NewGalleryModule_ProvideGalleryLottieAnimatorFactory(NewGalleryModule module,
            Provider<GalleryLottieAnimationPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public GalleryLottieAnimator get() {
        // The provider is asked again on every call, so whether two animators share one presenter
        // depends on that provider's binding, not on this class.
        return provideGalleryLottieAnimator(module, presenterProvider.get());
    }

    public static NewGalleryModule_ProvideGalleryLottieAnimatorFactory create(
            NewGalleryModule module, Provider<GalleryLottieAnimationPresenter> presenterProvider) {
        return new NewGalleryModule_ProvideGalleryLottieAnimatorFactory(module, presenterProvider);
    }

    public static GalleryLottieAnimator provideGalleryLottieAnimator(NewGalleryModule instance,
            GalleryLottieAnimationPresenter presenter) {
        // A null result from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGalleryLottieAnimator(presenter));
    }
}
