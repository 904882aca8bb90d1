package mobi.garlavel.gallery_new;

import java.lang.reflect.Method;

import mobi.garlavel.di.Injector;
import mobi.garlavel.di.module.NewGalleryModule;

/**
 * Injects a new feed pager from a graph of its own (the first commit's NewGalleryModule; the
 * fragment graph's entry newGalleryGraphFactory), whose scope holds the pager's content and controllers.
 */
final class NewGalleryInjector {

    private NewGalleryInjector() {
    }

    static void inject(Object activityComponent, NewGalleryFragment fragment) {
        Object fragmentGraph = Injector.createFragmentComponent(activityComponent, fragment);
        for (Class<?> graph : fragmentGraph.getClass().getInterfaces()) {
            try {
                Object factory = graph.getMethod("newGalleryGraphFactory").invoke(fragmentGraph);
                Method create = factory.getClass().getMethod("create", NewGalleryModule.class);
                create.setAccessible(true);
                fragment.galleryGraph = create.invoke(factory, new NewGalleryModule(fragment));
                Injector.inject(fragment.galleryGraph, fragment);
                return;
            } catch (NoSuchMethodException e) {
                // another of the graph's interfaces
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Graph entry newGalleryGraphFactory failed", e);
            }
        }
        throw new IllegalStateException("The fragment graph has no newGalleryGraphFactory");
    }
}
