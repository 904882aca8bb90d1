package mobi.garlavel.comments;

import mobi.garlavel.di.Injector;
import mobi.garlavel.di.component.FragmentComponent;
import mobi.garlavel.di.module.CommentsModule;

/**
 * Injects a comments panel from a comments graph of its own (FragmentComponent's
 * plus(CommentsModule)), whose scope holds the panel's comments and input state.
 */
public final class CommentsInjector {

    private CommentsInjector() {
    }

    public static void inject(Object activityComponent, NewCommentsFragment fragment) {
        FragmentComponent fragmentComponent = (FragmentComponent) Injector.createFragmentComponent(activityComponent, fragment);
        Injector.inject(fragmentComponent.plus(new CommentsModule(fragment)), fragment);
    }
}
