/*
 * Builds a GarlaVelItemBottomPanelPresenter from a VerticalFeedCriterion, fetched at once, and a
 * RealGarlaVelItemBottomPanelPresenter deferred behind a Lazy, both handed to NewGalleryModule.
 * Every get() calls the module method anew, so this class keeps no result between calls.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.bottom.RealGarlaVelItemBottomPanelPresenter;

@DaggerGenerated
public final class NewGalleryModule_ProvideGarlaVelItemBottomPanelPresenterFactory implements Factory<GarlaVelItemBottomPanelPresenter> {
    private final NewGalleryModule module;

    private final Provider<VerticalFeedCriterion> criterionProvider;

    /**
     * This provider is only read through a Lazy. The real presenter is therefore built only if its
     * Lazy is read, and at most once per Lazy.
     */
    private final Provider<RealGarlaVelItemBottomPanelPresenter> presenterProvider;

    public NewGalleryModule_ProvideGarlaVelItemBottomPanelPresenterFactory(NewGalleryModule module,
            Provider<VerticalFeedCriterion> criterionProvider,
            Provider<RealGarlaVelItemBottomPanelPresenter> presenterProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public GarlaVelItemBottomPanelPresenter get() {
        // A new Lazy is wrapped around the provider on every call. Presenters from separate get()
        // calls share a real presenter only if the underlying binding itself returns the same
        // instance.
        return provideGarlaVelItemBottomPanelPresenter(module, criterionProvider.get(), DoubleCheck.lazy(presenterProvider));
    }

    public static NewGalleryModule_ProvideGarlaVelItemBottomPanelPresenterFactory create(
            NewGalleryModule module, Provider<VerticalFeedCriterion> criterionProvider,
            Provider<RealGarlaVelItemBottomPanelPresenter> presenterProvider) {
        return new NewGalleryModule_ProvideGarlaVelItemBottomPanelPresenterFactory(module, criterionProvider, presenterProvider);
    }

    public static GarlaVelItemBottomPanelPresenter provideGarlaVelItemBottomPanelPresenter(
            NewGalleryModule instance, VerticalFeedCriterion criterion,
            Lazy<RealGarlaVelItemBottomPanelPresenter> presenter) {
        // Rejects a null return from the module with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGarlaVelItemBottomPanelPresenter(criterion, presenter));
    }
}
