/*
 * Builds an ItemTouchPresenter by giving NewGalleryModule.provideItemTouchPresenter the
 * VerticalFeedCriterion and two touch presenters, horizontal and vertical, each behind a Lazy. The
 * criterion is the only value resolved up front. A touch presenter is built only when its Lazy is
 * read, so a presenter that is never read is never constructed. Each get() runs the module method
 * again with new Lazies.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.items.touch.HorizontalFeedItemTouchPresenter;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.items.touch.VerticalFeedItemTouchPresenter;

@DaggerGenerated
public final class NewGalleryModule_ProvideItemTouchPresenterFactory implements Factory<ItemTouchPresenter> {
    private final NewGalleryModule module;

    private final Provider<VerticalFeedCriterion> criterionProvider;

    /**
     * Horizontal comes before vertical in every parameter list here. The two presenter types
     * differ, so reordering them in one place without the others fails to compile.
     */
    private final Provider<HorizontalFeedItemTouchPresenter> horizontalTouchPresenterProvider;

    private final Provider<VerticalFeedItemTouchPresenter> verticalTouchPresenterProvider;

    public NewGalleryModule_ProvideItemTouchPresenterFactory(NewGalleryModule module,
            Provider<VerticalFeedCriterion> criterionProvider,
            Provider<HorizontalFeedItemTouchPresenter> horizontalTouchPresenterProvider,
            Provider<VerticalFeedItemTouchPresenter> verticalTouchPresenterProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.horizontalTouchPresenterProvider = horizontalTouchPresenterProvider;
        this.verticalTouchPresenterProvider = verticalTouchPresenterProvider;
    }

    @Override
    public ItemTouchPresenter get() {
        // Neither touch presenter provider is called in this line. DoubleCheck.lazy only wraps
        // them, and each resulting Lazy calls its provider at most once, on its first read.
        return provideItemTouchPresenter(module, criterionProvider.get(), DoubleCheck.lazy(horizontalTouchPresenterProvider), DoubleCheck.lazy(verticalTouchPresenterProvider));
    }

    public static NewGalleryModule_ProvideItemTouchPresenterFactory create(
            NewGalleryModule module, Provider<VerticalFeedCriterion> criterionProvider,
            Provider<HorizontalFeedItemTouchPresenter> horizontalTouchPresenterProvider,
            Provider<VerticalFeedItemTouchPresenter> verticalTouchPresenterProvider) {
        return new NewGalleryModule_ProvideItemTouchPresenterFactory(module, criterionProvider, horizontalTouchPresenterProvider, verticalTouchPresenterProvider);
    }

    public static ItemTouchPresenter provideItemTouchPresenter(NewGalleryModule instance,
            VerticalFeedCriterion criterion,
            Lazy<HorizontalFeedItemTouchPresenter> horizontalTouchPresenter,
            Lazy<VerticalFeedItemTouchPresenter> verticalTouchPresenter) {
        // A null result from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideItemTouchPresenter(criterion, horizontalTouchPresenter, verticalTouchPresenter));
    }
}
