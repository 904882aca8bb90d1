package mobi.garlavel.gallery;

import java.lang.reflect.Method;

import mobi.garlavel.di.Injector;
import mobi.garlavel.di.module.GalleryModule;

/**
 * Injects a feed pager from a gallery graph of its own (FragmentComponent's plus(GalleryModule),
 * the fragment graph's entry galleryGraphFactory), whose scope holds the pager's content and controllers.
 */
final class GalleryInjector {

    private GalleryInjector() {
    }

    static void inject(Object activityComponent, GalleryFragment fragment) {
        Object fragmentGraph = Injector.createFragmentComponent(activityComponent, fragment);
        for (Class<?> graph : fragmentGraph.getClass().getInterfaces()) {
            try {
                Object factory = graph.getMethod("galleryGraphFactory").invoke(fragmentGraph);
                Method create = factory.getClass().getMethod("create", GalleryModule.class);
                create.setAccessible(true);
                Injector.inject(create.invoke(factory, new GalleryModule(fragment)), fragment);
                return;
            } catch (NoSuchMethodException e) {
                // another of the graph's interfaces
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Graph entry galleryGraphFactory failed", e);
            }
        }
        throw new IllegalStateException("The fragment graph has no galleryGraphFactory");
    }
}
