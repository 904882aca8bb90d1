/*
 * Supplies NewGalleryUXStateSlidingPanelHelper instances to the Dagger graph, each built around a
 * GalleryUXStateController that is fetched from the held provider when get() runs.
 */
package mobi.garlavel.gallery_new.ux;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.ux.GalleryUXStateController;

@DaggerGenerated
public final class NewGalleryUXStateSlidingPanelHelper_Factory implements Factory<NewGalleryUXStateSlidingPanelHelper> {
    private final Provider<GalleryUXStateController> controllerProvider;

    public NewGalleryUXStateSlidingPanelHelper_Factory(Provider<GalleryUXStateController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public NewGalleryUXStateSlidingPanelHelper get() {
        // Builds a fresh helper on every call and queries the controller provider each time, so
        // whether helpers share a controller depends on how that provider is scoped.
        return newInstance(controllerProvider.get());
    }

    public static NewGalleryUXStateSlidingPanelHelper_Factory create(
            Provider<GalleryUXStateController> controllerProvider) {
        return new NewGalleryUXStateSlidingPanelHelper_Factory(controllerProvider);
    }

    public static NewGalleryUXStateSlidingPanelHelper newInstance(GalleryUXStateController controller) {
        return new NewGalleryUXStateSlidingPanelHelper(controller);
    }
}
