/*
 * Builds CommentAttachmentContentController objects for Dagger. It holds one Provider for each
 * constructor dependency and resolves all six only when get() is called. The providers are not
 * invoked at construction, so the fragment, auth managers, comments manager, navigation controller
 * and attachment bottom sheet controller are looked up once per get() call. Both get() and the
 * static newInstance pass arguments in the exact constructor order, so reordering the controller's
 * constructor parameters means updating both.
 */
package mobi.garlavel.comments.controllers;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.dialogs.AttachmentBottomSheetDialogController;
import mobi.garlavel.comments.viewmodels.CommentsManager;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.social.auth.AuthScreenManager;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class CommentAttachmentContentController_Factory implements Factory<CommentAttachmentContentController> {
    /**
     * Providers are kept instead of resolved values, and none is null-checked, so a null provider
     * only fails with a NullPointerException when get() calls it.
     */
    private final Provider<Fragment> fragmentProvider;
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    private final Provider<CommentsManager> commentsManagerProvider;
    private final Provider<RootNavigationController> rootNavigationControllerProvider;
    private final Provider<AuthScreenManager> authScreenManagerProvider;
    private final Provider<AttachmentBottomSheetDialogController> attachmentBottomSheetDialogControllerProvider;

    public CommentAttachmentContentController_Factory(
        Provider<Fragment> fragmentProvider,
        Provider<AuthSessionManager> authSessionManagerProvider,
        Provider<CommentsManager> commentsManagerProvider,
        Provider<RootNavigationController> rootNavigationControllerProvider,
        Provider<AuthScreenManager> authScreenManagerProvider,
        Provider<AttachmentBottomSheetDialogController> attachmentBottomSheetDialogControllerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.commentsManagerProvider = commentsManagerProvider;
        this.rootNavigationControllerProvider = rootNavigationControllerProvider;
        this.authScreenManagerProvider = authScreenManagerProvider;
        this.attachmentBottomSheetDialogControllerProvider = attachmentBottomSheetDialogControllerProvider;
    }

    /**
     * Each call resolves every provider again and returns a new controller. Whether the six
     * dependencies are shared between calls depends on how those providers are scoped, not on this
     * class.
     */
    @Override
    public CommentAttachmentContentController get() {
        return newInstance(fragmentProvider.get(), authSessionManagerProvider.get(), commentsManagerProvider.get(), rootNavigationControllerProvider.get(), authScreenManagerProvider.get(), attachmentBottomSheetDialogControllerProvider.get());
    }

    /**
     * Static entry point for wiring code; it only wraps the providers and resolves nothing.
     */
    public static CommentAttachmentContentController_Factory create(
        Provider<Fragment> fragmentProvider,
        Provider<AuthSessionManager> authSessionManagerProvider,
        Provider<CommentsManager> commentsManagerProvider,
        Provider<RootNavigationController> rootNavigationControllerProvider,
        Provider<AuthScreenManager> authScreenManagerProvider,
        Provider<AttachmentBottomSheetDialogController> attachmentBottomSheetDialogControllerProvider) {
        return new CommentAttachmentContentController_Factory(fragmentProvider, authSessionManagerProvider, commentsManagerProvider, rootNavigationControllerProvider, authScreenManagerProvider, attachmentBottomSheetDialogControllerProvider);
    }

    /**
     * Builds the controller directly from resolved values, so callers that already hold the
     * dependencies can skip the providers. The argument order must match the controller's
     * constructor.
     */
    public static CommentAttachmentContentController newInstance(Fragment fragment,
        AuthSessionManager authSessionManager, CommentsManager commentsManager,
        RootNavigationController rootNavigationController, AuthScreenManager authScreenManager,
        AttachmentBottomSheetDialogController attachmentBottomSheetDialogController) {
        return new CommentAttachmentContentController(fragment, authSessionManager, commentsManager, rootNavigationController, authScreenManager, attachmentBottomSheetDialogController);
    }
}
