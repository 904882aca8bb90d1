/*
 * Builds a GalleryBottomPanelPresenter by passing NewGalleryModule's provide method a
 * VerticalFeedCriterion, fetched right away, and a RealGalleryBottomPanelPresenter wrapped in a
 * Lazy. Each get() runs the module method again, so this class caches nothing between calls.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.bottom.GalleryBottomPanelPresenter;
import mobi.garlavel.gallery_new.bottom.RealGalleryBottomPanelPresenter;

@DaggerGenerated
public final class NewGalleryModule_ProvideGalleryItemBottomPanelPresenterFactory implements Factory<GalleryBottomPanelPresenter> {
    private final NewGalleryModule module;

    private final Provider<VerticalFeedCriterion> criterionProvider;

    /**
     * This provider is never called directly. It is read only through the Lazy built in get(), so
     * the real presenter is constructed only if something calls get() on that Lazy.
     */
    private final Provider<RealGalleryBottomPanelPresenter> presenterProvider;

    public NewGalleryModule_ProvideGalleryItemBottomPanelPresenterFactory(NewGalleryModule module,
            Provider<VerticalFeedCriterion> criterionProvider,
            Provider<RealGalleryBottomPanelPresenter> presenterProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public GalleryBottomPanelPresenter get() {
        // DoubleCheck.lazy makes a new Lazy on every call. That Lazy calls the provider at most
        // once, so repeated reads of one Lazy share an instance, but two calls of this method give
        // two separate Lazies.
        return provideGalleryItemBottomPanelPresenter(module, criterionProvider.get(), DoubleCheck.lazy(presenterProvider));
    }

    public static NewGalleryModule_ProvideGalleryItemBottomPanelPresenterFactory create(
            NewGalleryModule module, Provider<VerticalFeedCriterion> criterionProvider,
            Provider<RealGalleryBottomPanelPresenter> presenterProvider) {
        return new NewGalleryModule_ProvideGalleryItemBottomPanelPresenterFactory(module, criterionProvider, presenterProvider);
    }

    public static GalleryBottomPanelPresenter provideGalleryItemBottomPanelPresenter(
            NewGalleryModule instance, VerticalFeedCriterion criterion,
            Lazy<RealGalleryBottomPanelPresenter> presenter) {
        // Throws NullPointerException if the module method returns null, so a null never reaches
        // the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideGalleryItemBottomPanelPresenter(criterion, presenter));
    }
}
