/*
 * Creates a LongContentCutPresenter by resolving a LongContentCutCriterion and a
 * GalleryAnalyticsEventsManager, then passing both to
 * NewGalleryModule.provideLongContentCutPresenter. Both dependencies are fetched eagerly on each
 * get(), so both exist before the module method runs, even if one goes unused.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.vertical.LongContentCutCriterion;

@DaggerGenerated
public final class NewGalleryModule_ProvideLongContentCutPresenterFactory implements Factory<LongContentCutPresenter> {
    private final NewGalleryModule module;

    /**
     * This criterion is LongContentCutCriterion, not the VerticalFeedCriterion used by the
     * neighbouring gallery factories.
     */
    private final Provider<LongContentCutCriterion> criterionProvider;

    private final Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider;

    public NewGalleryModule_ProvideLongContentCutPresenterFactory(NewGalleryModule module,
            Provider<LongContentCutCriterion> criterionProvider,
            Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public LongContentCutPresenter get() {
        // The criterion is resolved before the analytics manager, because Java evaluates arguments
        // left to right. Every call fetches both again.
        return provideLongContentCutPresenter(module, criterionProvider.get(), analyticsManagerProvider.get());
    }

    public static NewGalleryModule_ProvideLongContentCutPresenterFactory create(
            NewGalleryModule module, Provider<LongContentCutCriterion> criterionProvider,
            Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider) {
        return new NewGalleryModule_ProvideLongContentCutPresenterFactory(module, criterionProvider, analyticsManagerProvider);
    }

    public static LongContentCutPresenter provideLongContentCutPresenter(NewGalleryModule instance,
            LongContentCutCriterion criterion, GalleryAnalyticsEventsManager analyticsManager) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideLongContentCutPresenter(criterion, analyticsManager));
    }
}
