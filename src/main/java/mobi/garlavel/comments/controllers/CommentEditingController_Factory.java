/*
 * Supplies CommentEditingController instances by resolving a CommentsManager provider and a
 * KeyboardController provider on each get() call and passing both, in that order, to the
 * controller's constructor.
 */
package mobi.garlavel.comments.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.comments.viewmodels.CommentsManager;

@DaggerGenerated
public final class CommentEditingController_Factory implements Factory<CommentEditingController> {
    /**
     * Held unresolved so the comments manager and keyboard controller are not looked up until
     * get() runs.
     */
    private final Provider<CommentsManager> commentsManagerProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;

    public CommentEditingController_Factory(Provider<CommentsManager> commentsManagerProvider,
        Provider<KeyboardController> keyboardControllerProvider) {
        this.commentsManagerProvider = commentsManagerProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
    }

    /**
     * Returns a new controller per call. It goes through newInstance so the argument order lives
     * in one place.
     */
    @Override
    public CommentEditingController get() {
        return newInstance(commentsManagerProvider.get(), keyboardControllerProvider.get());
    }

    public static CommentEditingController_Factory create(
        Provider<CommentsManager> commentsManagerProvider,
        Provider<KeyboardController> keyboardControllerProvider) {
        return new CommentEditingController_Factory(commentsManagerProvider, keyboardControllerProvider);
    }

    public static CommentEditingController newInstance(CommentsManager commentsManager,
        KeyboardController keyboardController) {
        return new CommentEditingController(commentsManager, keyboardController);
    }
}
