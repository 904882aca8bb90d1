/*
 * Builds CommentCommonBackgroundBinder objects from a CommentsResourceManager held behind a
 * Provider. create() stores the provider in a new factory, and each get() resolves it and hands
 * the manager to newInstance, which runs the constructor.
 */
package mobi.garlavel.comments.binders.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;

@DaggerGenerated
public final class CommentCommonBackgroundBinder_Factory implements Factory<CommentCommonBackgroundBinder> {
    private final Provider<CommentsResourceManager> resourceManagerProvider;

    public CommentCommonBackgroundBinder_Factory(Provider<CommentsResourceManager> resourceManagerProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * Nothing is cached, so two calls give two binders, and they share a manager only if the
     * provider returns the same one.
     */
    @Override
    public CommentCommonBackgroundBinder get() {
        return newInstance(resourceManagerProvider.get());
    }

    public static CommentCommonBackgroundBinder_Factory create(
            Provider<CommentsResourceManager> resourceManagerProvider) {
        return new CommentCommonBackgroundBinder_Factory(resourceManagerProvider);
    }

    public static CommentCommonBackgroundBinder newInstance(CommentsResourceManager resourceManager) {
        return new CommentCommonBackgroundBinder(resourceManager);
    }
}
