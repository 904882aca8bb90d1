/*
 * Provides an IntervalCalculator by passing NewGalleryModule.provideIntervalCalculator the
 * VerticalFeedCriterion, resolved eagerly, and a GalleryVisibleItemsRangeProvider behind a Lazy.
 * Deferring the range provider means it is not constructed when the calculator is, only when its
 * Lazy is first read.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.fetch.IntervalCalculator;
import mobi.garlavel.gallery_new.items.recycleview.GalleryVisibleItemsRangeProvider;

@DaggerGenerated
public final class NewGalleryModule_ProvideIntervalCalculatorFactory implements Factory<IntervalCalculator> {
    private final NewGalleryModule module;

    private final Provider<VerticalFeedCriterion> criterionProvider;

    /**
     * Although named like the value it yields, this field is a Provider of
     * GalleryVisibleItemsRangeProvider, and it is read only through the Lazy made in get().
     */
    private final Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider;

    public NewGalleryModule_ProvideIntervalCalculatorFactory(NewGalleryModule module,
            Provider<VerticalFeedCriterion> criterionProvider,
            Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.visibleItemsRangeProvider = visibleItemsRangeProvider;
    }

    @Override
    public IntervalCalculator get() {
        // The criterion is fetched now. The range provider is only wrapped, and a new Lazy is made
        // on each call, so its cache lasts only as long as the calculator that holds it.
        return provideIntervalCalculator(module, criterionProvider.get(), DoubleCheck.lazy(visibleItemsRangeProvider));
    }

    public static NewGalleryModule_ProvideIntervalCalculatorFactory create(
            NewGalleryModule module, Provider<VerticalFeedCriterion> criterionProvider,
            Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider) {
        return new NewGalleryModule_ProvideIntervalCalculatorFactory(module, criterionProvider, visibleItemsRangeProvider);
    }

    public static IntervalCalculator provideIntervalCalculator(NewGalleryModule instance,
            VerticalFeedCriterion criterion, Lazy<GalleryVisibleItemsRangeProvider> visibleItemsRange) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideIntervalCalculator(criterion, visibleItemsRange));
    }
}
