/*
 * Supplies CommentsInputFocusController instances from a KeyboardController and a CommentsManager.
 * Both providers are resolved each time get() runs and passed to the constructor.
 */
package mobi.garlavel.comments.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.comments.viewmodels.CommentsManager;

@DaggerGenerated
public final class CommentsInputFocusController_Factory implements Factory<CommentsInputFocusController> {
    /**
     * The keyboard controller comes first here, the reverse of the editing and sending factories'
     * order, so copied argument lists must be checked against this constructor.
     */
    private final Provider<KeyboardController> keyboardControllerProvider;
    private final Provider<CommentsManager> commentsManagerProvider;

    public CommentsInputFocusController_Factory(
        Provider<KeyboardController> keyboardControllerProvider,
        Provider<CommentsManager> commentsManagerProvider) {
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.commentsManagerProvider = commentsManagerProvider;
    }

    /**
     * Returns a new controller per call; the keyboard provider is resolved before the comments
     * manager provider.
     */
    @Override
    public CommentsInputFocusController get() {
        return newInstance(keyboardControllerProvider.get(), commentsManagerProvider.get());
    }

    public static CommentsInputFocusController_Factory create(
        Provider<KeyboardController> keyboardControllerProvider,
        Provider<CommentsManager> commentsManagerProvider) {
        return new CommentsInputFocusController_Factory(keyboardControllerProvider, commentsManagerProvider);
    }

    public static CommentsInputFocusController newInstance(
        KeyboardController keyboardController, CommentsManager commentsManager) {
        return new CommentsInputFocusController(keyboardController, commentsManager);
    }
}
