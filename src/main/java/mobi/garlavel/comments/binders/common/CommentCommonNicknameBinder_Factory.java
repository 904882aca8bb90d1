/*
 * Builds CommentCommonNicknameBinder objects from a CommentsResourceManager held behind a
 * Provider, resolving it only when get() is called and then constructing the binder through
 * newInstance.
 */
package mobi.garlavel.comments.binders.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;

@DaggerGenerated
public final class CommentCommonNicknameBinder_Factory implements Factory<CommentCommonNicknameBinder> {
    private final Provider<CommentsResourceManager> resourceManagerProvider;

    public CommentCommonNicknameBinder_Factory(Provider<CommentsResourceManager> resourceManagerProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public CommentCommonNicknameBinder get() {
        return newInstance(resourceManagerProvider.get());
    }

    /**
     * Returns a new factory on every call, unlike the argument-free factories that hand out one
     * shared instance; the provider is stored as given, without checks.
     */
    public static CommentCommonNicknameBinder_Factory create(
            Provider<CommentsResourceManager> resourceManagerProvider) {
        return new CommentCommonNicknameBinder_Factory(resourceManagerProvider);
    }

    public static CommentCommonNicknameBinder newInstance(CommentsResourceManager resourceManager) {
        return new CommentCommonNicknameBinder(resourceManager);
    }
}
