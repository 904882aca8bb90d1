/*
 * Supplies CommentShowController instances, which need no dependencies. One shared factory serves
 * every request, while each get() still returns a new controller.
 */
package mobi.garlavel.comments.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentShowController_Factory implements Factory<CommentShowController> {
    /**
     * The JVM initializes this holder once, on the first create() call, so INSTANCE is built
     * lazily.
     */
    private static final class InstanceHolder {
        private static final CommentShowController_Factory INSTANCE = new CommentShowController_Factory();
    }

    @Override
    public CommentShowController get() {
        return newInstance();
    }

    public static CommentShowController_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CommentShowController newInstance() {
        return new CommentShowController();
    }
}
