/*
 * Supplies CommentHintController instances from a CommentsManager and a CommentsResourceManager.
 * Each is fetched from its provider only when get() is called, then handed to the constructor in
 * that order.
 */
package mobi.garlavel.comments.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;
import mobi.garlavel.comments.viewmodels.CommentsManager;

@DaggerGenerated
public final class CommentHintController_Factory implements Factory<CommentHintController> {
    private final Provider<CommentsManager> commentsManagerProvider;
    private final Provider<CommentsResourceManager> commentsResourceManagerProvider;

    /**
     * Stores the two providers without calling them; a null provider only shows up as a
     * NullPointerException inside get().
     */
    public CommentHintController_Factory(Provider<CommentsManager> commentsManagerProvider,
        Provider<CommentsResourceManager> commentsResourceManagerProvider) {
        this.commentsManagerProvider = commentsManagerProvider;
        this.commentsResourceManagerProvider = commentsResourceManagerProvider;
    }

    @Override
    public CommentHintController get() {
        return newInstance(commentsManagerProvider.get(), commentsResourceManagerProvider.get());
    }

    public static CommentHintController_Factory create(
        Provider<CommentsManager> commentsManagerProvider,
        Provider<CommentsResourceManager> commentsResourceManagerProvider) {
        return new CommentHintController_Factory(commentsManagerProvider, commentsResourceManagerProvider);
    }

    /**
     * Direct construction path, used by get() and usable with values already resolved. The
     * parameter order mirrors the controller's constructor.
     */
    public static CommentHintController newInstance(CommentsManager commentsManager,
        CommentsResourceManager commentsResourceManager) {
        return new CommentHintController(commentsManager, commentsResourceManager);
    }
}
