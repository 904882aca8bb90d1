/*
 * Produces an ItemsLayoutProvider by passing the current VerticalFeedCriterion into
 * NewGalleryModule.provideItemsLayoutProvider on every get(). No result is kept between calls, so
 * repeated injections share an instance only if the module method returns one.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;

@DaggerGenerated
public final class NewGalleryModule_ProvideItemsLayoutProviderFactory implements Factory<ItemsLayoutProvider> {
    private final NewGalleryModule module;

    private final Provider<VerticalFeedCriterion> criterionProvider;

    public NewGalleryModule_ProvideItemsLayoutProviderFactory(NewGalleryModule module,
            Provider<VerticalFeedCriterion> criterionProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
    }

    @Override
    public ItemsLayoutProvider get() {
        // The criterion is resolved from its provider at each call, never cached by this factory.
        return provideItemsLayoutProvider(module, criterionProvider.get());
    }

    public static NewGalleryModule_ProvideItemsLayoutProviderFactory create(
            NewGalleryModule module, Provider<VerticalFeedCriterion> criterionProvider) {
        return new NewGalleryModule_ProvideItemsLayoutProviderFactory(module, criterionProvider);
    }

    public static ItemsLayoutProvider provideItemsLayoutProvider(NewGalleryModule instance,
            VerticalFeedCriterion criterion) {
        // Throws NullPointerException when the module method yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideItemsLayoutProvider(criterion));
    }
}
