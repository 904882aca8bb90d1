/*
 * Produces a GalleryItemDecorator by passing the VerticalFeedCriterion from its provider into
 * NewGalleryModule.provideGalleryItemDecorator, and runs that method again on every get(). The
 * static create and provide methods let a caller either keep a reusable factory or make a single
 * null-checked call with a criterion it already has.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.items.recycleview.GalleryItemDecorator;

@DaggerGenerated
public final class NewGalleryModule_ProvideGalleryItemDecoratorFactory implements Factory<GalleryItemDecorator> {
    private final NewGalleryModule module;

    private final Provider<VerticalFeedCriterion> criterionProvider;

    public NewGalleryModule_ProvideGalleryItemDecoratorFactory(NewGalleryModule module,
            Provider<VerticalFeedCriterion> criterionProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
    }

    @Override
    public GalleryItemDecorator get() {
        // The criterion is resolved on each call, so each decorator gets whatever instance the
        // criterion binding supplies at that moment.
        return provideGalleryItemDecorator(module, criterionProvider.get());
    }

    public static NewGalleryModule_ProvideGalleryItemDecoratorFactory create(
            NewGalleryModule module, Provider<VerticalFeedCriterion> criterionProvider) {
        return new NewGalleryModule_ProvideGalleryItemDecoratorFactory(module, criterionProvider);
    }

    public static GalleryItemDecorator provideGalleryItemDecorator(NewGalleryModule instance,
            VerticalFeedCriterion criterion) {
        // A null from the module fails here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGalleryItemDecorator(criterion));
    }
}
