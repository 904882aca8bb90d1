package mobi.garlavel.gallery;

import mobi.garlavel.di.Injector;
import mobi.garlavel.di.component.FragmentComponent;
import mobi.garlavel.di.module.GalleryModule;

/**
 * Injects a feed pager from a gallery graph of its own (FragmentComponent's plus(GalleryModule)),
 * whose scope holds the pager's content and controllers.
 */
final class GalleryInjector {

    private GalleryInjector() {
    }

    static void inject(Object activityComponent, GalleryFragment fragment) {
        FragmentComponent fragmentComponent = (FragmentComponent) Injector.createFragmentComponent(activityComponent, fragment);
        Injector.inject(fragmentComponent.plus(new GalleryModule(fragment)), fragment);
    }
}
