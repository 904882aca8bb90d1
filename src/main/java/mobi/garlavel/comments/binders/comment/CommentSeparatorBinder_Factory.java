/*
 * Supplies CommentSeparatorBinder objects, which take no arguments; every create() returns one
 * shared factory, while each get() constructs a new binder.
 */
package mobi.garlavel.comments.binders.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentSeparatorBinder_Factory implements Factory<CommentSeparatorBinder> {
    @Override
    public CommentSeparatorBinder get() {
        return newInstance();
    }

    public static CommentSeparatorBinder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CommentSeparatorBinder newInstance() {
        return new CommentSeparatorBinder();
    }

    /**
     * Lazy holder: the JVM runs this class's initializer once, on first access from create().
     */
    private static final class InstanceHolder {
        private static final CommentSeparatorBinder_Factory INSTANCE = new CommentSeparatorBinder_Factory();
    }
}
