/*
 * Builds CommentForegroundBinder objects from a CommentsResourceManager obtained through a
 * Provider; create() wraps the provider in a new factory, and get() resolves it and calls
 * newInstance, which invokes the constructor.
 */
package mobi.garlavel.comments.binders.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;

@DaggerGenerated
public final class CommentForegroundBinder_Factory implements Factory<CommentForegroundBinder> {
    private final Provider<CommentsResourceManager> resourceManagerProvider;

    public CommentForegroundBinder_Factory(Provider<CommentsResourceManager> resourceManagerProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * Calls the provider on every invocation, so each binder receives whatever manager the
     * provider returns at that moment.
     */
    @Override
    public CommentForegroundBinder get() {
        return newInstance(resourceManagerProvider.get());
    }

    public static CommentForegroundBinder_Factory create(
            Provider<CommentsResourceManager> resourceManagerProvider) {
        return new CommentForegroundBinder_Factory(resourceManagerProvider);
    }

    public static CommentForegroundBinder newInstance(CommentsResourceManager resourceManager) {
        return new CommentForegroundBinder(resourceManager);
    }
}
