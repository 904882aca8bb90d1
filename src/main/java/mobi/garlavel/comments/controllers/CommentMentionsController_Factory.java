/*
 * Supplies CommentMentionsController instances from the fragment, comments manager, auth session
 * manager, mentions list controller and keyboard controller. Every get() call resolves each
 * provider in that order and passes the results straight to newInstance, which builds the
 * controller. Because the mentions list controller arrives through a provider, resolving it may
 * itself build a CommentMentionsListController with its own fragment and criterion dependencies,
 * depending on how that provider is bound.
 */
package mobi.garlavel.comments.controllers;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.comments.viewmodels.CommentsManager;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class CommentMentionsController_Factory implements Factory<CommentMentionsController> {
    private final Provider<Fragment> fragmentProvider;
    private final Provider<CommentsManager> commentsManagerProvider;
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    /**
     * The list controller is also injected as a provider, so its creation waits until this
     * factory's get() runs.
     */
    private final Provider<CommentMentionsListController> commentMentionsListControllerProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;

    public CommentMentionsController_Factory(Provider<Fragment> fragmentProvider,
        Provider<CommentsManager> commentsManagerProvider,
        Provider<AuthSessionManager> authSessionManagerProvider,
        Provider<CommentMentionsListController> commentMentionsListControllerProvider,
        Provider<KeyboardController> keyboardControllerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.commentsManagerProvider = commentsManagerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.commentMentionsListControllerProvider = commentMentionsListControllerProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
    }

    /**
     * Arguments are evaluated left to right, so the fragment is resolved first and the keyboard
     * controller last. A provider that throws ends the call before any controller is built.
     */
    @Override
    public CommentMentionsController get() {
        return newInstance(fragmentProvider.get(), commentsManagerProvider.get(), authSessionManagerProvider.get(), commentMentionsListControllerProvider.get(), keyboardControllerProvider.get());
    }

    public static CommentMentionsController_Factory create(
        Provider<Fragment> fragmentProvider,
        Provider<CommentsManager> commentsManagerProvider,
        Provider<AuthSessionManager> authSessionManagerProvider,
        Provider<CommentMentionsListController> commentMentionsListControllerProvider,
        Provider<KeyboardController> keyboardControllerProvider) {
        return new CommentMentionsController_Factory(fragmentProvider, commentsManagerProvider, authSessionManagerProvider, commentMentionsListControllerProvider, keyboardControllerProvider);
    }

    /**
     * Argument order must stay in step with both get() and the controller's constructor.
     */
    public static CommentMentionsController newInstance(Fragment fragment,
        CommentsManager commentsManager, AuthSessionManager authSessionManager,
        CommentMentionsListController commentMentionsListController,
        KeyboardController keyboardController) {
        return new CommentMentionsController(fragment, commentsManager, authSessionManager, commentMentionsListController, keyboardController);
    }
}
