/*
 * Supplies CommentTextController instances from a CommentMentionsController and a CommentsManager.
 * Both are resolved from their providers on each get() call and passed to the constructor in that
 * order.
 */
package mobi.garlavel.comments.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.viewmodels.CommentsManager;

@DaggerGenerated
public final class CommentTextController_Factory implements Factory<CommentTextController> {
    /**
     * Resolving this provider may build a whole CommentMentionsController with its own five
     * dependencies, so each get() here can do more work than the two fields suggest.
     */
    private final Provider<CommentMentionsController> commentMentionsControllerProvider;
    private final Provider<CommentsManager> commentsManagerProvider;

    public CommentTextController_Factory(
        Provider<CommentMentionsController> commentMentionsControllerProvider,
        Provider<CommentsManager> commentsManagerProvider) {
        this.commentMentionsControllerProvider = commentMentionsControllerProvider;
        this.commentsManagerProvider = commentsManagerProvider;
    }

    @Override
    public CommentTextController get() {
        return newInstance(commentMentionsControllerProvider.get(), commentsManagerProvider.get());
    }

    public static CommentTextController_Factory create(
        Provider<CommentMentionsController> commentMentionsControllerProvider,
        Provider<CommentsManager> commentsManagerProvider) {
        return new CommentTextController_Factory(commentMentionsControllerProvider, commentsManagerProvider);
    }

    /**
     * Takes an already built mentions controller, so callers can pass one they already hold
     * instead of going through the provider.
     */
    public static CommentTextController newInstance(
        CommentMentionsController commentMentionsController, CommentsManager commentsManager) {
        return new CommentTextController(commentMentionsController, commentsManager);
    }
}
