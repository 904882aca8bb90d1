package mobi.garlavel.comments;

import androidx.fragment.app.Fragment;

import mobi.garlavel.di.Injector;

/**
 * Injects a comments panel from a comments graph of its own (the fragment graph's entry
 * commentsGraph), whose scope holds the panel's comments and input state.
 */
public final class CommentsInjector {

    private CommentsInjector() {
    }

    public static void inject(Object activityComponent, Fragment fragment) {
        Object fragmentGraph = Injector.createFragmentComponent(activityComponent, fragment);
        try {
            for (Class<?> graph : fragmentGraph.getClass().getInterfaces()) {
                try {
                    Object commentsGraph = graph.getMethod("commentsGraph").invoke(fragmentGraph);
                    Injector.inject(commentsGraph, fragment);
                    return;
                } catch (NoSuchMethodException e) {
                    // another of the graph's interfaces
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Graph entry commentsGraph failed", e);
        }
        throw new IllegalStateException("The fragment graph has no commentsGraph");
    }
}
