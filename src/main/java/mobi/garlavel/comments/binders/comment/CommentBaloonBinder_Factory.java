/*
 * Supplies CommentBaloonBinder objects, which need no dependencies, so one shared stateless
 * factory serves every create() caller while each get() builds a fresh binder.
 */
package mobi.garlavel.comments.binders.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentBaloonBinder_Factory implements Factory<CommentBaloonBinder> {
    @Override
    public CommentBaloonBinder get() {
        return newInstance();
    }

    public static CommentBaloonBinder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CommentBaloonBinder newInstance() {
        return new CommentBaloonBinder();
    }

    /**
     * The JVM initializes this holder once, on first access from create(), so INSTANCE is made
     * lazily.
     */
    private static final class InstanceHolder {
        private static final CommentBaloonBinder_Factory INSTANCE = new CommentBaloonBinder_Factory();
    }
}
