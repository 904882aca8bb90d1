/*
 * Supplies CommentCommonShowBinder objects, which need no dependencies; create() always hands back
 * the same factory, and each get() builds a new binder.
 */
package mobi.garlavel.comments.binders.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentCommonShowBinder_Factory implements Factory<CommentCommonShowBinder> {
    @Override
    public CommentCommonShowBinder get() {
        return newInstance();
    }

    public static CommentCommonShowBinder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CommentCommonShowBinder newInstance() {
        return new CommentCommonShowBinder();
    }

    /**
     * Initialized by the JVM once, on first access from create(), which keeps the shared factory
     * lazy.
     */
    private static final class InstanceHolder {
        private static final CommentCommonShowBinder_Factory INSTANCE = new CommentCommonShowBinder_Factory();
    }
}
