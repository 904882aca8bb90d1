/*
 * Creates a NewGalleryPositionAttachCondition from a PrefetchConfig and a VerticalFeedCriterion.
 * Both are resolved from their providers on each get() and passed to
 * NewGalleryModule.provideGalleryPositionAttachCondition. No state is kept between calls beyond
 * the references set in the constructor.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.items.recycleview.NewGalleryPositionAttachCondition;

@DaggerGenerated
public final class NewGalleryModule_ProvideGalleryPositionAttachConditionFactory implements Factory<NewGalleryPositionAttachCondition> {
    private final NewGalleryModule module;

    private final Provider<PrefetchConfig> configProvider;

    private final Provider<VerticalFeedCriterion> criterionProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory resolves nothing
     * until get() runs.
     */
    public NewGalleryModule_ProvideGalleryPositionAttachConditionFactory(NewGalleryModule module,
            Provider<PrefetchConfig> configProvider,
            Provider<VerticalFeedCriterion> criterionProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.criterionProvider = criterionProvider;
    }

    @Override
    public NewGalleryPositionAttachCondition get() {
        // Java evaluates arguments left to right, so configProvider.get() runs before
        // criterionProvider.get(). That order matters only if building either object has side
        // effects.
        return provideGalleryPositionAttachCondition(module, configProvider.get(), criterionProvider.get());
    }

    public static NewGalleryModule_ProvideGalleryPositionAttachConditionFactory create(
            NewGalleryModule module, Provider<PrefetchConfig> configProvider,
            Provider<VerticalFeedCriterion> criterionProvider) {
        return new NewGalleryModule_ProvideGalleryPositionAttachConditionFactory(module, configProvider, criterionProvider);
    }

    public static NewGalleryPositionAttachCondition provideGalleryPositionAttachCondition(
            NewGalleryModule instance, PrefetchConfig config, VerticalFeedCriterion criterion) {
        // Throws NullPointerException when the module method returns null, instead of injecting a
        // null condition.
        return Preconditions.checkNotNullFromProvides(instance.provideGalleryPositionAttachCondition(config, criterion));
    }
}
