/*
 * Supplies CommentReplyingController instances from an Android Context, a CommentsManager and a
 * KeyboardController. The three providers are stored untouched and resolved in that order each
 * time get() is called. The results go to newInstance, which calls the constructor in the same
 * order.
 */
package mobi.garlavel.comments.controllers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.comments.viewmodels.CommentsManager;

@DaggerGenerated
public final class CommentReplyingController_Factory implements Factory<CommentReplyingController> {
    /**
     * Typed as a plain Context, so whatever Context the binding supplies is what the controller
     * receives.
     */
    private final Provider<Context> contextProvider;
    private final Provider<CommentsManager> commentsManagerProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;

    public CommentReplyingController_Factory(Provider<Context> contextProvider,
        Provider<CommentsManager> commentsManagerProvider,
        Provider<KeyboardController> keyboardControllerProvider) {
        this.contextProvider = contextProvider;
        this.commentsManagerProvider = commentsManagerProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
    }

    @Override
    public CommentReplyingController get() {
        return newInstance(contextProvider.get(), commentsManagerProvider.get(), keyboardControllerProvider.get());
    }

    public static CommentReplyingController_Factory create(
        Provider<Context> contextProvider,
        Provider<CommentsManager> commentsManagerProvider,
        Provider<KeyboardController> keyboardControllerProvider) {
        return new CommentReplyingController_Factory(contextProvider, commentsManagerProvider, keyboardControllerProvider);
    }

    /**
     * Lets callers build the controller from values they already hold. Keep its parameters aligned
     * with the constructor, since get() relies on this method.
     */
    public static CommentReplyingController newInstance(Context context,
        CommentsManager commentsManager, KeyboardController keyboardController) {
        return new CommentReplyingController(context, commentsManager, keyboardController);
    }
}
