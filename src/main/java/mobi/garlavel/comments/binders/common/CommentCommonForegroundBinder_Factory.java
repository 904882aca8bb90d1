/*
 * Builds CommentCommonForegroundBinder objects from a CommentsResourceManager supplied through a
 * Provider; it mirrors the background factory, with create() storing the provider and get()
 * resolving it before calling newInstance.
 */
package mobi.garlavel.comments.binders.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;

@DaggerGenerated
public final class CommentCommonForegroundBinder_Factory implements Factory<CommentCommonForegroundBinder> {
    private final Provider<CommentsResourceManager> resourceManagerProvider;

    public CommentCommonForegroundBinder_Factory(Provider<CommentsResourceManager> resourceManagerProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public CommentCommonForegroundBinder get() {
        return newInstance(resourceManagerProvider.get());
    }

    public static CommentCommonForegroundBinder_Factory create(
            Provider<CommentsResourceManager> resourceManagerProvider) {
        return new CommentCommonForegroundBinder_Factory(resourceManagerProvider);
    }

    /**
     * A static path that skips the Provider, for callers already holding a manager; get() routes
     * through it, so the constructor call lives in one place.
     */
    public static CommentCommonForegroundBinder newInstance(CommentsResourceManager resourceManager) {
        return new CommentCommonForegroundBinder(resourceManager);
    }
}
